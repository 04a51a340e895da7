package obbetia.panelGlowny;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import util.NotacjaLiczb;

/**
* Panel przedstawiający proces segmentacji pamięci na procesorach Intela.
*/
public class PanelSegmentacji extends JPanel {
  /**
   * Obiekt reprezentujący właściwości rysowania diagramu.
   */
  private WlasciwosciRysowania wlasciwosci = null;
  /**
   * Etap segmentacji zaznaczony na diagramie: <ul> <li> 0 - wybór GDTR</li> <li> 1 -
   * wybór LDTR</li> <li> 2 - wybór elementu GDT</li> <li> 3 - wybór rejestru segmentowego</li>
   * <li> 4 - wybór segmentu danych</li> <li> 5 - dodanie segmentu danych i wybór Offsetu</li> <li>
   * 6 - wybór adresu liniowego</li> </ul>
   */
  private int krokSegmentacji = 0;

  /**
   * Etykieta "Tytuł diagramu".
   */
  private JLabel tytulSegmentacji = null;
  /**
   * Etykieta z wartością rejestru GDTR.
   */
  private JLabel GDTR = null;
  /**
   * Etykieta z wartością rejestru LDTR.
   */
  private JLabel LDTR = null;
  /**
   * Etykieta z wartością rejestru segmentu danych.
   */
  private JLabel rejSeg = null;
  /**
   * Etykeita "GDTR".
   */
  private JLabel tytulGDTR = null;
  /**
   * Etykieta z wartością elementu GDT wybranego przez LDTR.
   */
  private JLabel elementGDT = null;
  /**
   * Etykieta z wartością elementu LDT wybranego przez rejestr segmentu.
   */
  private JLabel elementLDT = null;
  /**
   * Etykieta z binarną wartością adresu początku segmentu (w trybie chronionym).
   */
  private JLabel adresPoczSeg = null;
  /**
   * Etykieta z binarną wartością offsetu.
   */
  private JLabel offset = null;
  /**
   * Etykieta z binarną wartością adresu liniowego ("odwzorowującego" adres logiczny).
   */
  private JLabel adresLiniowy = null;
  /**
   * Etykieta "Adres początku segmentu".
   */
  private JLabel tytulAdrPoczSeg = null;
  /**
   * Etykieta "Offset".
   */
  private JLabel tytulOffset = null;
  /**
   * Etykieta "Adres liniowy".
   */
  private JLabel tytulAdrLiniowy = null;
  /**
   * Etykieta "+".
   */
  private JLabel plus = null;

  /**
   * Współrzędna Y linii elementu LDT dodanego do diagramu.
   */
  private int YLiniiElementuLDT;

  /**
   * Konstruktor klasy inicjalizujący obiekt.
   *
   * @param wlasciwosci Obiekt reprezentujący właściwości rysowania diagramu.
   */
  public PanelSegmentacji(WlasciwosciRysowania wlasciwosci) {
    this.wlasciwosci = wlasciwosci;
    initialize();
  }


  /**
   * Metoda inicjalizuje komponent graficzny.
   */
  private void initialize() {
    // Starts at -1 so that paint draws no arrows until setGDTR sets step 0.
    krokSegmentacji = -1;
    // With no layout manager, every child needs the absolute bounds given in its getter. All
    // coordinates in paint assume the 470 x 300 panel.
    setLayout(null);
    setBounds(0, 0, 470, 300);
    setBorder(wlasciwosci.getRamkaPanelu());
    setBackground(wlasciwosci.getKolorTla());
    add(getTytulSegmentacji(), null);
    add(getGDTR(), null);
    add(getLDTR(), null);
    add(getRejSeg(), null);
    add(getElementGDT(), null);
    // The GDT element is hidden until setLDTR, which selects it.
    getElementGDT().setVisible(false);
    add(getElementLDT(), null);
    // The LDT element is hidden until setRejSeg, which positions it.
    getElementLDT().setVisible(false);
    add(getAdresPoczSeg(), null);
    add(getOffset(), null);
    add(getAdresLiniowy(), null);
    add(getTytulAdrPoczSeg(), null);
    add(getTytulOffset(), null);
    add(getTytulAdrLiniowy(), null);
    add(getPlus(), null);
  }


  /**
   * Metoda odpowiedzialna za początkową inicjalizację graficznego widoku komponentu.
   */
  public void inicjalizuj() {
    // -1 draws no arrows until setGDTR sets step 0, as after initialize.
    krokSegmentacji = -1;
    getGDTR().setText("");
    getLDTR().setText("");
    getRejSeg().setText("");
    getElementGDT().setVisible(false);
    getElementGDT().setText("");
    getElementLDT().setVisible(false);
    getElementLDT().setText("");
    getAdresPoczSeg().setText("");
    getOffset().setText("");
    getAdresLiniowy().setText("");
  }

  /**
   * Metoda odpowiedzialna za rysowanie komponentu.
   * @param g Kontekst graficzny.
   */
  public void paint(Graphics g) {

    // Drawing after super.paint puts the diagram lines and captions on top of the labels and
    // borders painted by Swing.
    super.paint(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setFont(wlasciwosci.getFont());
    g2.setPaint(wlasciwosci.getKolorNormalny());

    // Each register caption is highlighted only on its own step. Step 2 has no caption of its own
    // and highlights only the arrow between the tables.
    if (krokSegmentacji == 0) {
      g2.setPaint(wlasciwosci.getKolorZaznaczenia());
    }
    else {
      g2.setPaint(wlasciwosci.getKolorNormalny());
    }
    g2.drawString("GDTR", 32, 36);
    if (krokSegmentacji == 1) {
      g2.setPaint(wlasciwosci.getKolorZaznaczenia());
    }
    else {
      g2.setPaint(wlasciwosci.getKolorNormalny());
    }
    g2.drawString("LDTR", 112, 36);
    if (krokSegmentacji == 3) {
      g2.setPaint(wlasciwosci.getKolorZaznaczenia());
    }
    else {
      g2.setPaint(wlasciwosci.getKolorNormalny());
    }
    g2.drawString("Seg. register", 252, 36);

    g2.setPaint(wlasciwosci.getKolorNormalny());
    g2.drawString("GDT", 160, 86);
    g2.drawString("LDT", 290, 86);
    // linie
    g2.setPaint(wlasciwosci.getKolorNormalny());
    g2.setStroke(wlasciwosci.getPedzelTabel());
    Shape tablicaGDT = new Rectangle2D.Double(150, 90, 80, 110);
    g2.draw(tablicaGDT);
    Shape tablicaLDT = new Rectangle2D.Double(280, 90, 80, 110);
    g2.draw(tablicaLDT);

    // The line under the offset is the sum line of base plus offset. It is highlighted only at
    // step 6, when the linear address is shown.
    if (krokSegmentacji == 6) {
      g2.setPaint(wlasciwosci.getKolorZaznaczenia());
    }
    else {
      g2.setPaint(wlasciwosci.getKolorNormalny());
    }

    // A fixed 2-pixel stroke for the sum line, independent of the strokes from wlasciwosci.
    g2.setStroke(new BasicStroke(2.0f));
    g2.drawLine(30, 270, 420, 270);

    // Arrows accumulate: each step keeps drawing the arrows of all earlier steps, and only the
    // arrow of the current step gets the highlight colour. After zakoncz the step is 7, so all
    // arrows are drawn in the normal colour.
    if (krokSegmentacji >= 0) {
      g2.setStroke(wlasciwosci.getPedzelStrzalek());
      if (krokSegmentacji == 0) {
        g2.setPaint(wlasciwosci.getKolorZaznaczenia());
      }
      else {
        g2.setPaint(wlasciwosci.getKolorNormalny());
      }
      // The GDTR arrow ends at y 200, the bottom edge of the GDT rectangle (90 + 110).
      Shape liniaGDTR1 = new Line2D.Double(
          45, 58,
          45, 200);
      Shape liniaGDTR2 = new Line2D.Double(
          45, 200,
          150, 200);
      g2.draw(liniaGDTR1);
      g2.draw(liniaGDTR2);
      g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(
          150, 200, 1));

    }

    if (krokSegmentacji >= 1) {
      g2.setStroke(wlasciwosci.getPedzelStrzalek());
      if (krokSegmentacji == 1) {
        g2.setPaint(wlasciwosci.getKolorZaznaczenia());
      }
      else {
        g2.setPaint(wlasciwosci.getKolorNormalny());
      }
      // The LDTR arrow ends at y 190, the middle of the GDT element label placed at 182 with
      // height 18.
      Shape liniaLDTR1 = new Line2D.Double(
          125, 58,
          125, 190);
      Shape liniaLDTR2 = new Line2D.Double(
          125, 190,
          150, 190);
      g2.draw(liniaLDTR1);
      g2.draw(liniaLDTR2);
      g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(
          150, 190, 1));
    }

    if (krokSegmentacji >= 2) {
      g2.setStroke(wlasciwosci.getPedzelStrzalek());
      if (krokSegmentacji == 2) {
        g2.setPaint(wlasciwosci.getKolorZaznaczenia());
      }
      else {
        g2.setPaint(wlasciwosci.getKolorNormalny());
      }
      // Joins the GDT element (y 190) to the bottom edge of the LDT rectangle (y 200), with a
      // vertical step at x 245.
      Shape liniaGDT1 = new Line2D.Double(
          230, 190,
          245, 190);
      Shape liniaGDT2 = new Line2D.Double(
          245, 190,
          245, 200);
      Shape liniaGDT3 = new Line2D.Double(
          245, 200,
          280, 200);
      g2.draw(liniaGDT1);
      g2.draw(liniaGDT2);
      g2.draw(liniaGDT3);
      g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(
          280, 200, 1));
    }

    g2.setStroke(wlasciwosci.getPedzelStrzalek());

    if (krokSegmentacji >= 3) {
      if (krokSegmentacji == 3) {
        g2.setPaint(wlasciwosci.getKolorZaznaczenia());
      }
      else {
        g2.setPaint(wlasciwosci.getKolorNormalny());
      }
      // Uses YLiniiElementuLDT, so this arrow ends at whatever row setRejSeg placed the LDT
      // element on.
      Shape liniaRejSeg1 = new Line2D.Double(
          265, 58,
          265, YLiniiElementuLDT);
      Shape liniaRejSeg2 = new Line2D.Double(
          265, YLiniiElementuLDT,
          280, YLiniiElementuLDT);
      g2.draw(liniaRejSeg1);
      g2.draw(liniaRejSeg2);
      g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(
          280, YLiniiElementuLDT, 1));
    }

    g2.setStroke(wlasciwosci.getPedzelStrzalek());
    if (krokSegmentacji >= 4) {
      if (krokSegmentacji == 4) {
        g2.setPaint(wlasciwosci.getKolorZaznaczenia());
      }
      else {
        g2.setPaint(wlasciwosci.getKolorNormalny());
      }
      // Leads from the right edge of the LDT table (x 360) down to the top of the segment address
      // box (y 230).
      g2.drawLine(360, YLiniiElementuLDT,
                  360 + 15, YLiniiElementuLDT);
      g2.drawLine(360 + 15, YLiniiElementuLDT,
                  360 + 15, 215);
      g2.drawLine(360 + 15, 215,
                  310, 215);
      g2.drawLine(310, 215, 310, 230);
      g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(310, 230, 2));

    }

  }

  // -------------------------------------------------------------
  // obsluga okna
  // -------------------------------------------------------------


  /**
   * Metoda zwraca etykietę przedstawiającą tytuł schematu. Inicjalizuje i umieszcza
   * ją na  panelu.
   *
   * @return Etykieta przedstawiająca tytuł schematu.
   */
  private JLabel getTytulSegmentacji() {
    if (tytulSegmentacji == null) {
      tytulSegmentacji = new JLabel();
      tytulSegmentacji.setBounds(180, 0, 130, 20);
      tytulSegmentacji.setText("SEGMENTATION");
      tytulSegmentacji.setHorizontalAlignment(SwingConstants.CENTER);
      tytulSegmentacji.setFont(new Font("Dialog", Font.BOLD, 16));
      tytulSegmentacji.setForeground(wlasciwosci.getKolorNormalny());
    }
    return tytulSegmentacji;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą zawartość rejestru GDTR. Inicjalizuje i umieszcza ją na
   * panelu.
   *
   * @return Etykieta przedstawiająca zawartość rejestru GDTR.
   */
  private JLabel getGDTR() {
    if (GDTR == null) {
      GDTR = new JLabel();
      GDTR.setBounds(30, 40, 55, 18);
      GDTR.setHorizontalAlignment(SwingConstants.RIGHT);
      GDTR.setText("");
      GDTR.setBorder(wlasciwosci.getRamkaNormalna());
      GDTR.setForeground(wlasciwosci.getKolorNormalny());
    }
    return GDTR;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą zawartość rejestru LDTR. Inicjalizuje i umieszcza ją na
   * panelu.
   *
   * @return Etykieta przedstawiająca zawartość rejestru LDTR.
   */
  private JLabel getLDTR() {
    if (LDTR == null) {
      LDTR = new JLabel();
      LDTR.setBounds(110, 40, 50, 18);
      LDTR.setHorizontalAlignment(SwingConstants.RIGHT);
      LDTR.setText("");
      LDTR.setBorder(wlasciwosci.getRamkaNormalna());
      LDTR.setForeground(wlasciwosci.getKolorNormalny());
    }
    return LDTR;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą zawartość rejestru segmentu danych. Inicjalizuje i
   * umieszcza ją na panelu.
   *
   * @return Etykieta przedstawiająca zawartość rejestru segmentu danych.
   */
  private JLabel getRejSeg() {
    if (rejSeg == null) {
      rejSeg = new JLabel();
      rejSeg.setBounds(250, 40, 50, 18);
      rejSeg.setHorizontalAlignment(SwingConstants.RIGHT);
      rejSeg.setText("");
      rejSeg.setBorder(wlasciwosci.getRamkaNormalna());
      rejSeg.setForeground(wlasciwosci.getKolorNormalny());
    }
    return rejSeg;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą zawartość elementu GDT. Inicjalizuje i umieszcza ją na
   * panelu.
   *
   * @return Etykieta przedstawiająca zawartość elementu GDT.
   */
  private JLabel getElementGDT() {
    if (elementGDT == null) {
      elementGDT = new JLabel();
      // Placed at the bottom row of the GDT rectangle (182 + 18 = 200), where the GDTR and LDTR
      // arrows end.
      elementGDT.setBounds(150, 182, 80, 18);
      elementGDT.setHorizontalAlignment(SwingConstants.RIGHT);
      elementGDT.setText("");
      elementGDT.setBorder(wlasciwosci.getRamkaNormalna());
      elementGDT.setForeground(wlasciwosci.getKolorNormalny());
    }
    return elementGDT;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą zawartość elementu LDT. Inicjalizuje i umieszcza ją na
   * panelu.
   *
   * @return Etykieta przedstawiająca zawartość elementu LDT.
   */
  private JLabel getElementLDT() {
    if (elementLDT == null) {
      elementLDT = new JLabel();
      // The Y coordinate here is only initial; setRejSeg moves the label.
      elementLDT.setBounds(280, 140, 80, 18);
      elementLDT.setHorizontalAlignment(SwingConstants.RIGHT);
      elementLDT.setText("");
      elementLDT.setBorder(wlasciwosci.getRamkaNormalna());
      elementLDT.setForeground(wlasciwosci.getKolorNormalny());
    }
    return elementLDT;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą adres początku segmentu w wersji binarnej zawartej w
   * wybranym deskryptorze segmentu. Inicjalizuje i umieszcza ją na panelu.
   *
   * @return Etykieta przedstawiająca adres początku segmentu.
   */
  private JLabel getAdresPoczSeg() {
    if (adresPoczSeg == null) {
      adresPoczSeg = new JLabel();
      adresPoczSeg.setBounds(160, 230, 250, 18);
      adresPoczSeg.setText("");
      adresPoczSeg.setHorizontalAlignment(SwingConstants.RIGHT);
      adresPoczSeg.setBorder(wlasciwosci.getRamkaNormalna());
      adresPoczSeg.setForeground(wlasciwosci.getKolorNormalny());
    }
    return adresPoczSeg;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą offset w notacji binarnej. Inicjalizuje i umieszcza ją
   * na panelu.
   *
   * @return Etykieta przedstawiająca offset.
   */
  private JLabel getOffset() {
    if (offset == null) {
      offset = new JLabel();
      offset.setBounds(160, 250, 250, 18);
      offset.setText("");
      offset.setHorizontalAlignment(SwingConstants.RIGHT);
      offset.setBorder(wlasciwosci.getRamkaNormalna());
      offset.setForeground(wlasciwosci.getKolorNormalny());
    }
    return offset;
  }


  /**
   * Metoda zwraca etykietę przedstawiającą adres liniowy w notacji binarnej. Inicjalizuje i
   * umieszcza ją na panelu.
   *
   * @return Etykieta przedstawiająca adres liniowy.
   */
  private JLabel getAdresLiniowy() {
    if (adresLiniowy == null) {
      adresLiniowy = new JLabel();
      // Sits just below the sum line drawn at y 270 in paint.
      adresLiniowy.setBounds(160, 272, 250, 18);
      adresLiniowy.setText("");
      adresLiniowy.setHorizontalAlignment(SwingConstants.RIGHT);
      adresLiniowy.setBorder(wlasciwosci.getRamkaNormalna());
      adresLiniowy.setForeground(wlasciwosci.getKolorNormalny());
    }
    return adresLiniowy;
  }


  /**
   * Metoda zwraca etykietę z tytułem "Adres początku segmentu". Inicjalizuje i umieszcza ją na
   * panelu.
   *
   * @return Etykieta z opisem adresu początku segmentu.
   */
  private JLabel getTytulAdrPoczSeg() {
    if (tytulAdrPoczSeg == null) {
      tytulAdrPoczSeg = new JLabel();
      tytulAdrPoczSeg.setBounds(45, 230, 110, 18);
      tytulAdrPoczSeg.setText("Segment address:");
      tytulAdrPoczSeg.setHorizontalAlignment(SwingConstants.RIGHT);
      tytulAdrPoczSeg.setForeground(wlasciwosci.getKolorNormalny());
    }
    return tytulAdrPoczSeg;
  }


  /**
   * Metoda zwraca etykietę z tytułem "Offset". Inicjalizuje i umieszcza ją na panelu.
   *
   * @return Etykieta z opisem offsetu.
   */
  private JLabel getTytulOffset() {
    if (tytulOffset == null) {
      tytulOffset = new JLabel();
      tytulOffset.setBounds(110, 250, 45, 18);
      tytulOffset.setText("Offset:");
      tytulOffset.setHorizontalAlignment(SwingConstants.RIGHT);
      tytulOffset.setForeground(wlasciwosci.getKolorNormalny());
    }
    return tytulOffset;
  }


  /**
   * Metoda zwraca etykietę z tytułem "Adres liniowy". Inicjalizuje i umieszcza ją na panelu.
   *
   * @return Etykieta z opisem adresu liniowego.
   */
  private JLabel getTytulAdrLiniowy() {
    if (tytulAdrLiniowy == null) {
      tytulAdrLiniowy = new JLabel();
      tytulAdrLiniowy.setBounds(55, 273, 100, 18);
      tytulAdrLiniowy.setText("Linear Address:");
      tytulAdrLiniowy.setHorizontalAlignment(SwingConstants.RIGHT);
      tytulAdrLiniowy.setForeground(wlasciwosci.getKolorNormalny());
    }
    return tytulAdrLiniowy;
  }


  /**
   * Metoda zwraca etykietę z tytułem "+". Inicjalizuje i umieszcza ją na panelu.
   *
   * @return Etykieta "+".
   */
  private JLabel getPlus() {
    if (plus == null) {
      plus = new JLabel();
      plus.setBounds(30, 250, 18, 18);
      plus.setText("+");
      plus.setHorizontalAlignment(SwingConstants.CENTER);
      plus.setFont(new Font("Dialog", Font.PLAIN, 20));
      plus.setForeground(wlasciwosci.getKolorNormalny());
    }
    return plus;
  }


  /**
   * Metoda zaznacza zawartość rejestru GDTR.
   *
   * @param wartosc Wartość rejestru GDTR.
   */
  public void setGDTR(long wartosc) {
    // Only this method sets the step to an absolute value; every later setter just increments it.
    // Calls must come in the order setGDTR, setLDTR, setAdresLDT, setRejSeg, setAdresSegmentu,
    // setOffset, setAdresLiniowy, zakoncz, or the wrong arrow is highlighted.
    krokSegmentacji = 0;
    getGDTR().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(
        wartosc, wlasciwosci.getNotacja()).
                      toString());
    getGDTR().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getGDTR().setForeground(wlasciwosci.getKolorZaznaczenia());
  }

  /**
   * Metoda zaznacza zawartość rejestru LDTR.
   *
   * @param wartosc Wartość rejestru LDTR.
   */
  public void setLDTR(long wartosc) {
    // Removes the step 0 highlight from GDTR before highlighting LDTR. Each later setter likewise
    // returns the previous step's components to normal colours.
    krokSegmentacji++;
    getGDTR().setBorder(wlasciwosci.getRamkaNormalna());
    getGDTR().setForeground(wlasciwosci.getKolorNormalny());
    getLDTR().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(
        wartosc, wlasciwosci.getNotacja()).
                      toString());
    getLDTR().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getLDTR().setForeground(wlasciwosci.getKolorZaznaczenia());
    // The GDT element becomes visible now, but its text is filled only by setAdresLDT.
    getElementGDT().setVisible(true);
  }

  /**
   * Metoda zaznacza element GDT, do którego odnosi się rejestr LDTR.
   *
   * @param wartosc Wartość elementu GDT, do którego odnosi się rejestr LDTR.
   */
  public void setAdresLDT(long wartosc) {
    krokSegmentacji++;
    getLDTR().setBorder(wlasciwosci.getRamkaNormalna());
    getLDTR().setForeground(wlasciwosci.getKolorNormalny());
    getElementGDT().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(
        wartosc, wlasciwosci.getNotacja()).
                            toString());
    getElementGDT().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getElementGDT().setForeground(wlasciwosci.getKolorZaznaczenia());
  }

  /**
   * Metoda zaznacza zawartość rejestru segmentu oraz LDT, do którego odnosi się rejestr segmentu.
   *
   * @param wartosc Numer elementu LDT, do którego odnosi się rejestr segmentu.
   */
  public void setRejSeg(long wartosc) {
    // Moves to step 3. The arrow drawn at this step depends on YLiniiElementuLDT computed below.
    krokSegmentacji++;
    getElementGDT().setBorder(wlasciwosci.getRamkaNormalna());
    getElementGDT().setForeground(wlasciwosci.getKolorNormalny());
    getRejSeg().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(
        wartosc, wlasciwosci.getNotacja()).
                        toString());
    getRejSeg().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getRejSeg().setForeground(wlasciwosci.getKolorZaznaczenia());
    // The label must be visible before it is moved, so that the step 3 arrow in paint has a
    // visible target.
    getElementLDT().setVisible(true);
    // położenie elementu LDT w tablicy zależne od wartości rejestru segmentu
    int wartoscY = (int) (182L - wartosc * 100L / 5L * 92L / 100L);
    // Only the Y coordinate changes; the X coordinate set in getElementLDT is kept.
    getElementLDT().setLocation(getElementLDT().getX(), wartoscY);
    // Adds 9, half of the 18-pixel label height, so the step 3 and step 4 arrows in paint meet the
    // middle of the label. This must be set before paint runs at step 3 or later, because those
    // arrows read it.
    YLiniiElementuLDT = wartoscY + 9;
  }


  /**
   * Metoda zaznacza adres bazowy segmentu danych (wyznaczony przez rejestr segmentu danych).
   *
   * @param wartosc Adres bazowy segmentu danych.
   */
  public void setAdresSegmentu(long wartosc) {
    krokSegmentacji++;
    getRejSeg().setBorder(wlasciwosci.getRamkaNormalna());
    getRejSeg().setForeground(wlasciwosci.getKolorNormalny());
    // The same base address is shown twice: in the chosen notation inside the LDT element, and in
    // binary in the segment address box used for the sum.
    getElementLDT().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(
        wartosc, wlasciwosci.getNotacja()).
                            toString());
    getAdresPoczSeg().setText(NotacjaLiczb.getBinarneCzworki(
        wartosc, 32, 0));
    getElementLDT().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getElementLDT().setForeground(wlasciwosci.getKolorZaznaczenia());
    getAdresPoczSeg().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getAdresPoczSeg().setForeground(wlasciwosci.getKolorZaznaczenia());
    // The caption is highlighted together with its box. setOffset returns it to normal.
    getTytulAdrPoczSeg().setForeground(wlasciwosci.getKolorZaznaczenia());
  }


  /**
   * Metoda zaznacza offset.
   *
   * @param wartosc Offset.
   */
  public void setOffset(long wartosc) {
    krokSegmentacji++;
    getElementLDT().setBorder(wlasciwosci.getRamkaNormalna());
    getElementLDT().setForeground(wlasciwosci.getKolorNormalny());
    getAdresPoczSeg().setBorder(wlasciwosci.getRamkaNormalna());
    getAdresPoczSeg().setForeground(wlasciwosci.getKolorNormalny());
    getTytulAdrPoczSeg().setForeground(wlasciwosci.getKolorNormalny());
    getOffset().setText(NotacjaLiczb.getBinarneCzworki(
        wartosc, 32, 0));
    getOffset().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getOffset().setForeground(wlasciwosci.getKolorZaznaczenia());
    getTytulOffset().setForeground(wlasciwosci.getKolorZaznaczenia());

  }


  /**
   * Metoda zaznacza adres liniowy.
   *
   * @param wartosc Adres liniowy.
   */
  public void setAdresLiniowy(long wartosc) {
    krokSegmentacji++;
    getOffset().setBorder(wlasciwosci.getRamkaNormalna());
    getOffset().setForeground(wlasciwosci.getKolorNormalny());
    getTytulOffset().setForeground(wlasciwosci.getKolorNormalny());
    getAdresLiniowy().setText(NotacjaLiczb.getBinarneCzworki(
        wartosc, 32, 0));
    getAdresLiniowy().setBorder(wlasciwosci.getRamkaZaznaczenia());
    getAdresLiniowy().setForeground(wlasciwosci.getKolorZaznaczenia());
    getTytulAdrLiniowy().setForeground(wlasciwosci.getKolorZaznaczenia());
    // The "+" sign is highlighted together with the linear address, because the sum is shown as
    // complete at this step.
    getPlus().setForeground(wlasciwosci.getKolorZaznaczenia());
  }


  /**
   * Metoda przestawia kolory zaznaczonych komponentów panelu na kolor normalny i przechodzi do
   * następnego kroku segmentacji.
   */
  public void zakoncz() {
    // Moves to step 7. No branch in paint matches it, so nothing stays highlighted and all arrows
    // are drawn normally.
    krokSegmentacji++;
    getAdresLiniowy().setBorder(wlasciwosci.getRamkaNormalna());
    getAdresLiniowy().setForeground(wlasciwosci.getKolorNormalny());
    getTytulAdrLiniowy().setForeground(wlasciwosci.getKolorNormalny());
    getPlus().setForeground(wlasciwosci.getKolorNormalny());
  }


}
