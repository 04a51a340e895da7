package obbetia.tabele;

import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import struktury.PamiecOperacyjna;

import util.NotacjaLiczb;

public class TabelaPO extends JTable {
  /** model PO, dane wyświetlane w kolejnych komórkach. */
  private TableModel modelTabeliPO;
  /** notacja liczbowa. @see util.NotacjaLiczb . */
  private NotacjaLiczb notacjaLiczb;

  /**
   * Konstruktor domyślny.
   * Ustawia pola klasy i przypisuje model tabeli.
   *
   * @param pamiecOperacyjna obiekt klasy reprezentującej PO mikroprogramu.
   * @param notacjaLiczbowa notacja liczbowa.
   */
  public TabelaPO(PamiecOperacyjna pamiecOperacyjna, NotacjaLiczb notacjaLiczbowa) {
    modelTabeliPO = new ModelTabeliPO(pamiecOperacyjna, notacjaLiczbowa);
    setModel(modelTabeliPO);
  }
  /** @return model PO, dane wyświetlane w kolejnych komórkach. */
  public ModelTabeliPO getModelTabeliPO() { return (ModelTabeliPO)modelTabeliPO; }

  /** Zaznacza wiersz odpowiadający adresowi i przewija do niego tabelę. */
  public void zaznaczLinie(long adres) {
    // Pages follow one another in the table, so the row is the line on the page plus lines per
    // page times the page number.
    int nrLiniiTabeli = PamiecOperacyjna.getNrLiniiNaStronieZAdresu(adres) + PamiecOperacyjna.LICZBA_LINII_NA_STRONIE * PamiecOperacyjna.getNrStronyZAdresu(adres);
    setRowSelectionInterval(nrLiniiTabeli,nrLiniiTabeli);
    Rectangle cellRect = getCellRect(nrLiniiTabeli,0,false);
    if (cellRect != null) scrollRectToVisible(cellRect);
  }

  /**
   * Zaznacza wszystkie 128 wierszy strony i przewija tabelę do jej początku.
   * Drugi argument nie jest używany.
   */
  public void zaznaczLinie(int numerStrony, int liczbaLinii) {
    // With 128 rows per page, page 3 selects rows 384 to 511. liczbaLinii does not change the
    // range.
    int nrLiniiTabeliPoczatek = numerStrony * PamiecOperacyjna.LICZBA_LINII_NA_STRONIE;
    // The whole page must lie inside the table, otherwise IllegalArgumentException is thrown.
    setRowSelectionInterval(nrLiniiTabeliPoczatek,nrLiniiTabeliPoczatek + PamiecOperacyjna.LICZBA_LINII_NA_STRONIE - 1);
    Rectangle cellRect = getCellRect(nrLiniiTabeliPoczatek,0,false);
    if (cellRect != null) scrollRectToVisible(cellRect);
  }
}
