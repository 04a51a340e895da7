package obbetia.tabele;

import javax.swing.table.AbstractTableModel;

import util.NotacjaLiczb;

/**
 * Subclasses must either call setNaglowki before column names are requested or override
 * getColumnName. Otherwise the base version reads a null array.
 */
public abstract class ModelTabeli extends AbstractTableModel {
  /** notacja liczbowa. @see util.NotacjaLiczb . */
  private NotacjaLiczb notacjaLiczb;
  /** tablica przechowująca nagłówki. */
  private String[] naglowki;

  /**
   * Konstruktor domyślny.
   * @param notacjaLiczb notacja liczbowa. @see util.NotacjaLiczb .
   */
  public ModelTabeli(NotacjaLiczb notacjaLiczb) {
    super();
    this.notacjaLiczb = notacjaLiczb;
  }

  @Override
  public String getColumnName(int kolumna) {
    // A column index outside the headers array throws ArrayIndexOutOfBoundsException.
    return naglowki[kolumna];
  }

  /** @return notację liczbową. */
  public NotacjaLiczb getNotacjaLiczb() { return notacjaLiczb; }

  /**
   * Ustawia nową notację liczbową.
   * @param notacjaLiczb nowa notacja liczbowa.
   */
  public void setNotacjaLiczb(NotacjaLiczb notacjaLiczb) { this.notacjaLiczb = notacjaLiczb; }
  /**
   * Ustawia nowe nagłówki.
   * @param naglowki nagłówki.
   */
  public void setNaglowki(String[] naglowki) { this.naglowki = naglowki; }
}
