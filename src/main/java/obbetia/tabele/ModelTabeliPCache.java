package obbetia.tabele;

import struktury.Dane;
import struktury.cache.CacheBlok;
import struktury.cache.PamiecCache;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca model tabeli pamięci cache:
 * jeden wiersz na każdą linię każdego z dwóch bloków.
 * @see obbetia.tabele.TabelaPCache
 * @see struktury.cache.PamiecCache
 */
public class ModelTabeliPCache extends ModelTabeli {
  /** liczba bloków pamięci cache. */
  private static final int LICZBA_BLOKOW = 2;
  /** liczba kolumn przed bajtami linii: blok, linia, katalog. */
  private static final int LICZBA_KOLUMN_OPISU = 3;
  /** pamięć cache mikroprogramu. */
  private PamiecCache pamiecCache;

  /**
   * Konstruktor domyślny ustawia pola klasy i nagłówki:
   * blok, linia, numer strony w katalogu, a po nich numery bajtów linii.
   * @param pamiecCache pamięć cache mikroprogramu.
   * @param notacjaLiczb notacja liczbowa, w której mają być wyświetlane wartości.
   */
  public ModelTabeliPCache(PamiecCache pamiecCache, NotacjaLiczb notacjaLiczb) {
    super(notacjaLiczb);
    this.pamiecCache = pamiecCache;
    String[] naglowki = new String[LICZBA_KOLUMN_OPISU + Dane.LICZBA_KOMOREK_W_LINI];
    naglowki[0] = "Block";
    naglowki[1] = "Line";
    naglowki[2] = "Directory";
    for (int i = LICZBA_KOLUMN_OPISU; i < naglowki.length; i++) {
      naglowki[i] = String.valueOf(i - LICZBA_KOLUMN_OPISU);
    }
    setNaglowki(naglowki);
  }

  @Override
  public int getColumnCount() {
    return LICZBA_KOLUMN_OPISU + Dane.LICZBA_KOMOREK_W_LINI;
  }

  @Override
  public int getRowCount() {
    // Wiersz = numer bloku * 128 + numer linii, tak jak liczy TabelaPCache.zaznaczLinie.
    return LICZBA_BLOKOW * CacheBlok.LICZBA_LINII_W_BLOKU;
  }

  @Override
  public Object getValueAt(int wiersz, int kolumna) {
    int numerBloku = wiersz / CacheBlok.LICZBA_LINII_W_BLOKU;
    int numerLinii = wiersz % CacheBlok.LICZBA_LINII_W_BLOKU;
    CacheBlok blok = pamiecCache.getCacheBlok(numerBloku);
    long wartosc;
    switch (kolumna) {
      case 0 : wartosc = numerBloku;
      break;
      case 1 : wartosc = numerLinii;
      break;
      case 2 : wartosc = blok.getWartoscLiniiKatalogu(numerLinii);
      break;
      default: wartosc = blok.getLongWartoscKomorki(numerLinii, kolumna - LICZBA_KOLUMN_OPISU);
      break;
    }
    return getNotacjaLiczb().getWartoscWNotacjiLiczbowej(wartosc);
  }
}
