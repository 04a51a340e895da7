package obbetia.tabele;

import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import struktury.cache.CacheBlok;
import struktury.cache.PamiecCache;

import util.NotacjaLiczb;

public class TabelaPCache extends JTable {
  /** model PCache, dane wyświetlane w kolejnych komórkach. */
  private TableModel modelTabeliPCache;
  /** notacja liczbowa. @see util.NotacjaLiczb . */
  private NotacjaLiczb notacjaLiczb;

  public TabelaPCache(PamiecCache pamiecCache, NotacjaLiczb notacjaLiczbowa) {
    modelTabeliPCache = new ModelTabeliPCache(pamiecCache, notacjaLiczbowa);
    setModel(modelTabeliPCache);
  }

  /** @return model PCache, dane wyświetlane w kolejnych komórkach. */
  public ModelTabeliPCache getModelTabeliPCache() { return (ModelTabeliPCache)modelTabeliPCache; }

  /**
   * Zaznacza wiersz linii cache dla adresu w danym bloku (po 128 wierszy na blok)
   * i przewija do niego tabelę.
   */
  public void zaznaczLinie(long adres, int numerBloku) {
    // Each block takes 128 consecutive rows, so line 5 of block 2 is row 2 * 128 + 5 = 261.
    int nrLiniiTabeli = PamiecCache.getNumerLinii(adres) + numerBloku * CacheBlok.LICZBA_LINII_W_BLOKU;
    // This replaces any earlier selection. A row outside the table throws
    // IllegalArgumentException.
    setRowSelectionInterval(nrLiniiTabeli,nrLiniiTabeli);
    Rectangle cellRect = getCellRect(nrLiniiTabeli,0,false);
    if (cellRect != null) scrollRectToVisible(cellRect);
  }
}
