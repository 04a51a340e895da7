package obbetia.panelGlowny;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.Stroke;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import util.NotacjaLiczb;

/**
 * Klasa przechowująca wygląd obiektów graficznych.
 */
public class WlasciwosciRysowania {
  /**
   * Metoda, która zwraca obiekt klasy Polygon,
   * który jest trójkątem.
   * Służy jako element graficznej strzałki.
   * @param x współrzędna x w układzie panelu.
   * @param y współrzędna y w układzie panelu.
   * @param kierunek kierunek strzałki: 0, 1, 2 lub inna wartość dla czwartego kierunku.
   * @return trójkąt.
   */
  public static Polygon zrobTrojkat(int x, int y, int kierunek) {
    // The tip stays at (x, y). The base is duzaDelta away from it and 2 * malaDelta wide, so every
    // arrowhead is 9 px long and 8 px wide.
    Polygon trojkat = null;
    int malaDelta = 4;
    int duzaDelta = 9;
    // All three points start at the tip. The switch moves only points 1 and 2, so point 0 always
    // remains the tip.
    int[] tablicaX = new int[] {x,x,x};
    int[] tablicaY = new int[] {y,y,y};
    switch (kierunek) {
      // The base is below the tip, and y grows downward on screen, so the arrow points up. For x =
      // 100, y = 50 the points are (100,50), (104,59) and (96,59).
      case 0:
        tablicaX[1] = x + malaDelta;
        tablicaX[2] = x - malaDelta;
        tablicaY[1] = y + duzaDelta;
        tablicaY[2] = y + duzaDelta;
        break;
      // The base is left of the tip, so the arrow points right.
      case 1:
        tablicaX[1] = x - duzaDelta;
        tablicaX[2] = x - duzaDelta;
        tablicaY[1] = y + malaDelta;
        tablicaY[2] = y - malaDelta;
        break;
      // The base is above the tip, so the arrow points down.
      case 2:
        tablicaX[1] = x + malaDelta;
        tablicaX[2] = x - malaDelta;
        tablicaY[1] = y - duzaDelta;
        tablicaY[2] = y - duzaDelta;
        break;
      // Any value other than 0, 1 or 2, negative ones included, gives an arrow pointing left with
      // its base on the right.
      default:
        tablicaX[1] = x + duzaDelta;
        tablicaX[2] = x + duzaDelta;
        tablicaY[1] = y - malaDelta;
        tablicaY[2] = y + malaDelta;
        break;
    }
    trojkat = new Polygon(tablicaX,tablicaY,3);
    return trojkat;
  }
  /** font obiektów graficznych. */
  private Font font = new Font("Dialog",Font.BOLD,12);
  /** pędzel rysowania wszystkich tabel na panelu. */
  private Stroke pedzelTabel = new BasicStroke(2.0F);
  /** pędzel rysowania wszystkich strzałek na panelu. */
  private Stroke pedzelStrzalek = new BasicStroke(2.0F);

  /** kolor tła. */
  private Color kolorTla = new Color(45, 83, 115);
  /** kolor normalny obiektów, a także linii i strzałek. */
  private Color kolorNormalny = Color.WHITE;
  /** kolor zaznaczenia komórek/wierszy/kolumn w tabelach. */
  private Color kolorZaznaczenia = new Color(255,253,36);
  /** ramka obiektów graficznych w stanie normalnym. */
  private Border ramkaNormalna = BorderFactory.createLineBorder(kolorNormalny,2);
  /** ramka obiektów graficznych w stanie zaznaczenia. */
  private Border ramkaZaznaczenia = BorderFactory.createLineBorder(kolorZaznaczenia,2);
  /** ramka panelu wizualizacji. */
  private Border ramkaPanelu = BorderFactory.createLineBorder(Color.WHITE,2);
  /** notacja liczbowa. @see util.NotacjaLiczb . */
  private int notacja = NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA;

  /**
   * Konstruktor domyślny.
   * Wszystkim atrybutom zostają nadane wartości domyślne.
   */
  public WlasciwosciRysowania() { }
  //metody gettery i settery
  /** @return font obiektów na panelu. */
  public Font getFont() { return font; }
  /** @return kolor obiektów w stanie normalnym. */
  public Color getKolorNormalny() { return kolorNormalny;  }
  /** @return kolor zaznaczenia. */
  public Color getKolorZaznaczenia() { return kolorZaznaczenia; }
  /** @return pędzel strzałek. */
  public Stroke getPedzelStrzalek() { return pedzelStrzalek; }
  /** @return pędzel tabel. */
  public Stroke getPedzelTabel() { return pedzelTabel; }

  /**
   * Ustawia font obiektów na panelu.
   * @param font nowy font.
   */
  public void setFont(Font font) { this.font = font; }
  /**
   * Ustawia kolor obiektów w stanie normalnym.
   * @param nowyKolor nowy kolor normalny.
   */
  public void setKolorNormalny(Color nowyKolor) { kolorNormalny = nowyKolor; }
  /**
   * Ustawia kolor zaznaczenia.
   * @param nowyKolor nowy kolor zaznaczenia.
   */
  public void setKolorZaznaczenia(Color nowyKolor) { kolorZaznaczenia = nowyKolor; }
  /**
   * Ustawia nowy pędzel strzałek.
   * @param pedzelStrzalek nowy pędzel strzałek.
   */
  public void setPedzelStrzalek(Stroke pedzelStrzalek) { this.pedzelStrzalek = pedzelStrzalek; }
  /**
   * Ustawia nowy pędzel tabel.
   * @param pedzelTabel nowy pędzel tabel.
   */
  public void setPedzelTabel(Stroke pedzelTabel) { this.pedzelTabel = pedzelTabel; }

  /** @return ramka w stanie normalnym. */
  public Border getRamkaNormalna() { return ramkaNormalna; }
  /** @return ramka w stanie zaznaczenia. */
  public Border getRamkaZaznaczenia() { return ramkaZaznaczenia; }
  /**
   * Ustawia ramkę w stanie normalnym.
   * @param border nowa ramka.
   */
  public void setRamkaNormalna(Border border) { ramkaNormalna = border; }
  /**
   * Ustawia ramkę w stanie zaznaczenia.
   * @param border nowa ramka.
   */
  public void setRamkaZaznaczenia(Border border) {ramkaZaznaczenia = border; }

  /** @return kolor tła . */
  public Color getKolorTla() { return kolorTla; }
  /**
   * Ustawia kolor tła.
   * @param tlo nowy kolor tła.
   */
  public void setKolorTla(Color tlo) { kolorTla = tlo; }

  /**
   * @return globalna notacja liczbowa.
   * @see util.NotacjaLiczb
   */
  public int getNotacja() { return notacja; }

  /**
   * Ustawia nową globalną notację liczbową.
   * @see util.NotacjaLiczb
   * @param notacjaLiczbowa nowa notacja liczbowa.
   */
  public void setNotacja(int notacjaLiczbowa) { notacja = notacjaLiczbowa; }

  /** @return ramka panelu. */
  public Border getRamkaPanelu() { return ramkaPanelu; }
  /**
   * Ustawia nową ramkę panelu.
   * @param ramka nowa ramka panelu.
   */
  public void setRamkaPanelu(Border ramka) { ramkaPanelu = ramka; }
}
