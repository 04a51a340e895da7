package obbetia.tabele;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import struktury.RejestryOgolne;

import util.NotacjaLiczb;

/**
 * Klasa reprezentująca tabelę stanu rejestrów.
 * @see struktury.Rejestr
 */
public class TabelaRejestry extends JTable {
  /** model tabeli. */
  TableModel modelTabeliRejestry;

  /**
   * Konstruktor domyślny.
   *
   * @param rejestry ArrayList obiektów rejestrów mikroprogramu.
   * @param rejestryOgolne rejestry ogólne mikroprogramu.
   * @param notacjaLiczb notacja liczbowa, w której mają być wyświetlane wartości.
   */
  public TabelaRejestry(ArrayList rejestry, RejestryOgolne rejestryOgolne, NotacjaLiczb notacjaLiczb) {
    // The field keeps the concrete model so that getModelTabeliRejestry can cast it back.
    modelTabeliRejestry = new ModelTabeliRejestry(rejestry, rejestryOgolne, notacjaLiczb);
    setModel(modelTabeliRejestry);
  }

  /**
   * @return model tabeli.
   */
  public ModelTabeliRejestry getModelTabeliRejestry() {
    // The cast holds as long as the field is set only by the constructor.
    return (ModelTabeliRejestry)modelTabeliRejestry;
  }
}
