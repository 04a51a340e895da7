package obbetia.tabele;

import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import struktury.stronicowanie.TablicaLFU;
import struktury.stronicowanie.TablicaLRU;
import struktury.stronicowanie.TablicaStron;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca tabelę stanu Tablicy Stron.
 * @see obbetia.tabele.ModelTabeliTablicyStron
 * @see struktury.stronicowanie.TablicaStron
 * @see struktury.stronicowanie.TablicaLRU
 * @see struktury.stronicowanie.TablicaLFU
 */

public class TabelaTablicyStron extends JTable {
  /** model tabeli. */
  private TableModel modelTabeliTablicyStron;

  /**
   * Konstruktor domyślny.
   * Ustawia pola klasy.
   * @param tablicaStron tablica stron.
   * @param tablicaLRU tablica LRU.
   * @param tablicaLFU tablica LFU.
   * @param notacjaLiczb notacja, w której mają być wyświetlane liczby.
   */
  public TabelaTablicyStron(TablicaStron tablicaStron, TablicaLRU tablicaLRU, TablicaLFU tablicaLFU, NotacjaLiczb notacjaLiczb ) {
    // This must precede setModel. Otherwise the table builds default columns from the model, and
    // the loop below would add a second set.
    setAutoCreateColumnsFromModel(false);
    modelTabeliTablicyStron = new ModelTabeliTablicyStron(tablicaStron, tablicaLRU, tablicaLFU, notacjaLiczb);
    setModel(modelTabeliTablicyStron);
    for (int i = 0 ; i < ModelTabeliTablicyStron.kolumny.length; i++) {
      // Column i shows model column i at the width taken from kolumny.
      TableColumn column = new TableColumn(i, ModelTabeliTablicyStron.kolumny[i].szerokosc);
      addColumn(column);
    }
  }

  /** @return model tabeli. */
  public ModelTabeliTablicyStron getModelTabeliTablicyStron() {
    return (ModelTabeliTablicyStron)modelTabeliTablicyStron;
  }
  /**
   * Zaznacza wiersze strony usuwanej i strony pobieranej
   * oraz przewija tabelę do wiersza strony pobieranej.
   *
   * @param nrElementuTSStronyUsuwanej numer wiersza reprezentującego usuwaną stronę.
   * @param nrElementuTSStronyPobieranej numer wiersza reprezentującego pobieraną stronę.
   */
  public void zaznaczLinie(int nrElementuTSStronyUsuwanej, int nrElementuTSStronyPobieranej) {
    // set clears the old selection first, and add then keeps the removed page's row selected
    // alongside the fetched one. Swapping the two calls would leave only one row selected.
    setRowSelectionInterval(nrElementuTSStronyUsuwanej,nrElementuTSStronyUsuwanej);
    addRowSelectionInterval(nrElementuTSStronyPobieranej,nrElementuTSStronyPobieranej);
    // The table scrolls to the fetched page, not the removed one.
    Rectangle cellRect = getCellRect(nrElementuTSStronyPobieranej,0,false);
    if (cellRect != null) scrollRectToVisible(cellRect);
  }
}
