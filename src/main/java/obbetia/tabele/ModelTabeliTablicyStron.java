package obbetia.tabele;

import struktury.stronicowanie.TablicaLFU;
import struktury.stronicowanie.TablicaLRU;
import struktury.stronicowanie.TablicaStron;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca model tabeli stanu tablicy stron.
 * @see obbetia.tabele.TabelaTablicyStron .
 *
 * @see struktury.stronicowanie.TablicaStron
 * @see struktury.stronicowanie.TablicaLRU
 * @see struktury.stronicowanie.TablicaLFU
 */
public class ModelTabeliTablicyStron extends ModelTabeli {
  /** tablica stron. */
  private TablicaStron tablicaStron;
  /** tablica LRU. */
  private TablicaLRU tablicaLRU;
  /** tablica LFU. */
  private TablicaLFU tablicaLFU;

  /**
   * Konstruktor domyślny ustawia pola klasy
   * i wywołuje konstruktor klasy przodka.
   *
   * @param tablicaStron tablica stron.
   * @param tablicaLRU tablica LRU.
   * @param tablicaLFU tablica LFU.
   * @param notacjaLiczb notacja wartości.
   */
  public ModelTabeliTablicyStron(TablicaStron tablicaStron, TablicaLRU tablicaLRU, TablicaLFU tablicaLFU, NotacjaLiczb notacjaLiczb) {
    super(notacjaLiczb);
    this.tablicaStron = tablicaStron;
    this.tablicaLRU = tablicaLRU;
    this.tablicaLFU = tablicaLFU;
  }
  /**
   * Klasa reprezentująca dane w danej kolumnie.
   */
  static class ColumnData {
    /** nazwa kolumny. */
    public String tytul;
    /** szerokość kolumny. */
    public int szerokosc;

    /**
     * Konstruktor domyślny.
     * @param title nazwa kolumny.
     * @param width szerokość komórek.
     */
    public ColumnData (String title, int width) {
      tytul = title;
      szerokosc = width;
    }
  }
  /** tablica opisująca kolumny. */
  public static final ColumnData[] kolumny = {
    new ColumnData( "Virtual page No", 90 ),
    new ColumnData( "Page physical address", 130 ),
    new ColumnData( "A", 25),
    new ColumnData( "P", 25),
    new ColumnData( "LRU", 35),
    new ColumnData( "LFU", 35)
  };

  /**
   * This overrides the base version, so headers come from kolumny and setNaglowki is never needed
   * here.
   */
  @Override
  public String getColumnName(int kolumna) {
    return kolumny[kolumna].tytul;
  }

  /**
   * @return rozmiar tablicy kolumn.
   */
  public int getColumnCount() { return kolumny.length; }
  @Override
  public int getRowCount() {
    // The row count follows tablicaLFU only. tablicaStron and tablicaLRU are read with the same
    // row index, so they must cover every row below this count.
    return tablicaLFU.getMaksymalnaLiczbaStron();
  }

  @Override
  public Object getValueAt(int wiersz, int kolumna) {
    Object result = null;
    switch (kolumna) {
      // The virtual page number is the row index itself. It is always shown in base 16, whatever
      // notation the model holds.
      case 0 : result = NotacjaLiczb.getWartoscWNotacjiLiczbowej(wiersz,NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA);
      break;
      case 1 : {
        // Columns 1 to 5 use the notation currently set on the model, so setNotacjaLiczb takes
        // effect on their next read.
        long wartosc = tablicaStron.getElement(wiersz).getNumerStrony();
        result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
      break;
      case 2 : {
      long wartosc = tablicaStron.getElement(wiersz).getBitA();
      result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
      break;
      case 3 : {
      long wartosc = tablicaStron.getElement(wiersz).getBitP();
      result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
      break;
      case 4 : {
      long wartosc = tablicaLRU.getWartoscZnacznikaLRUStrony(wiersz);
      result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
      break;
      case 5 : {
      long wartosc = tablicaLFU.getWartoscSumyLFUStrony(wiersz);
      result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
        break;
      // An unknown column gives null.
      default: break;
    }
    return result;
  }
}
