package obbetia.tabele;

import java.util.ArrayList;

import struktury.Rejestr;
import struktury.RejestryOgolne;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca model tabeli stanu rejestrów.
 * @see struktury.Rejestr
 */
public class ModelTabeliRejestry extends ModelTabeli {
  /** ArrayList obiektów rejestrów mikroprogramu. */
  private ArrayList rejestry;
  /** rejestry ogólne mikroprogramu. */
  RejestryOgolne rejestryOgolne;

  /**
   * Konstruktor domyślny ustawia pola klasy
   * i wywołuje konstruktor superklasy z parametrem.
   * @param rejestry ArrayList obiektów rejestrów mikroprogramu.
   * @param rejestryOgolne rejestry ogólne mikroprogramu.
   * @param notacjaLiczb notacja liczbowa, w której mają być wyświetlane wartości.
   *
   * @see obbetia.tabele.ModelTabeli
   */
  public ModelTabeliRejestry(ArrayList rejestry, RejestryOgolne rejestryOgolne, NotacjaLiczb notacjaLiczb) {
    super(notacjaLiczb);
    this.rejestry = rejestry;
    this.rejestryOgolne = rejestryOgolne;
    // This is set here because the inherited getColumnName reads this array.
    setNaglowki(new String[] {"Nazwa","Wartość"});
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public int getRowCount() {
    // The layout is fixed. Rows 0 to 8 come from the rejestry list, which must hold at least 9
    // entries. Rows 9 to 16 are eight general registers.
    return 17;
  }

  @Override
  public Object getValueAt(int wiersz, int kolumna) {
    // Any column other than 0 or 1 yields null.
    Object result = null;
    if (wiersz <= 8) {
      Rejestr rejestr = (Rejestr) rejestry.get(wiersz);
      if (kolumna == 0) {
        result = rejestr.getNazwa();
      } else if (kolumna == 1) {
        long wartosc = rejestr.getWartosc();
        result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
    } else {
      // Row 9 maps to general register index 0, and row 16 maps to index 7.
      String nazwaRejestruOgolnego = rejestryOgolne.getNazwaRejestruPoIndeksie(wiersz - 9);
      if (kolumna == 0) {
        result = nazwaRejestruOgolnego;
      } else if (kolumna == 1) {
        long wartosc = rejestryOgolne.getWartoscRejestru(nazwaRejestruOgolnego);
        result = getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
      }
    }
    return result;
  }
}
