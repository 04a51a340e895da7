package obbetia.tabele;

import struktury.Dane;
import struktury.PamiecOperacyjna;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca model tabeli pamięci operacyjnej:
 * jeden wiersz na każdą 32-bajtową linię każdej strony, strony po kolei.
 * @see obbetia.tabele.TabelaPO
 * @see struktury.PamiecOperacyjna
 */
public class ModelTabeliPO extends ModelTabeli {
  /** pamięć operacyjna mikroprogramu. */
  private PamiecOperacyjna pamiecOperacyjna;

  /**
   * Konstruktor domyślny ustawia pola klasy i nagłówki:
   * adres linii, a po nim numery jej bajtów.
   * @param pamiecOperacyjna pamięć operacyjna mikroprogramu.
   * @param notacjaLiczb notacja liczbowa, w której mają być wyświetlane wartości.
   */
  public ModelTabeliPO(PamiecOperacyjna pamiecOperacyjna, NotacjaLiczb notacjaLiczb) {
    super(notacjaLiczb);
    this.pamiecOperacyjna = pamiecOperacyjna;
    String[] naglowki = new String[1 + Dane.LICZBA_KOMOREK_W_LINI];
    naglowki[0] = "Address";
    for (int i = 1; i < naglowki.length; i++) {
      naglowki[i] = String.valueOf(i - 1);
    }
    setNaglowki(naglowki);
  }

  @Override
  public int getColumnCount() {
    return 1 + Dane.LICZBA_KOMOREK_W_LINI;
  }

  @Override
  public int getRowCount() {
    // Wiersz = numer strony * 128 + numer linii, tak jak liczy TabelaPO.zaznaczLinie.
    return pamiecOperacyjna.getLiczbaStron() * PamiecOperacyjna.LICZBA_LINII_NA_STRONIE;
  }

  @Override
  public Object getValueAt(int wiersz, int kolumna) {
    int numerStrony = wiersz / PamiecOperacyjna.LICZBA_LINII_NA_STRONIE;
    int numerLinii = wiersz % PamiecOperacyjna.LICZBA_LINII_NA_STRONIE;
    long wartosc;
    if (kolumna == 0) {
      // Adres fizyczny początku linii.
      wartosc = ((long) numerStrony << 12) + numerLinii * Dane.LICZBA_KOMOREK_W_LINI;
    } else {
      wartosc = pamiecOperacyjna.getStrona(numerStrony).getLongWartoscKomorki(numerLinii, kolumna - 1);
    }
    return getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
  }
}
