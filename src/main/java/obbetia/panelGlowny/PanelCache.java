/*
 * Draws an animated view of a two-way cache: two directory columns, two block tables and an LRU
 * column, with labels that move to the selected line and arrows from the address fields. Callers
 * invoke the public methods one per animation step. Most of them move or fill labels, switch
 * labels between the normal and highlight border and colour from WlasciwosciRysowania, and raise
 * the step counter krokCache. paint() reads that counter together with numerBloku and numerLRU to
 * choose which arrows to draw and which to highlight, so these fields must be set before the
 * repaint that should show them. setAdresFizyczny restarts the count at 0, and pokazLRU jumps it
 * to 200 for the path driven by the LRU bit.
 */
package obbetia.panelGlowny;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

import struktury.cache.PamiecCache;

import util.NotacjaLiczb;

/**
 * Uses absolute positioning. Each child label gets fixed bounds in its getter, and labels that
 * follow a cache line are moved with setLocation at run time.
 */
public class PanelCache extends JPanel {

	/**
	 * Selects which block's arrows paint() draws on the ordinary path. Only setNumerBlokuCache
	 * writes it, because the numerBloku parameters of the step methods shadow this field and never
	 * change it.
	 */
	private int numerBloku;
	/**
	 * LRU bit stored by pokazLRU. It chooses block 0 or 1 for the arrows at steps 202 and 203 and
	 * for the two PoZapisaniu methods.
	 */
	private int numerLRU;
	/**
	 * Pixel x where the downward arrow into the selected doubleword column ends, 5 px right of the
	 * cell label's left edge. It stays 0 until pokazKomorkeBloku or pokazKomorkeBlokuPoZapisaniu
	 * sets it.
	 */
	private int XStrzalkiDwuslowa;
	/**
	 * Pixel y of the arrow to the directory 1 entry, 9 px below the top of the entry's label so
	 * the arrow meets the label near its middle.
	 */
	private int YStrzalkiElementuKatalogu1;
	private int YStrzalkiElementuKatalogu0;
	/**
	 * Shared drawing settings: font, normal and highlight colours and borders, and the strokes for
	 * tables and arrows.
	 */
	private WlasciwosciRysowania wlasciwosci;
	/**
	 * Animation step. It is -1 after inicjalizuj and 0 after setAdresFizyczny, and each step
	 * method raises it by one. zakoncz, pokazLRU and zakonczOstatecznie set it to 100, 200 and
	 * 300. paint() compares it with 2, 4, 6, 202 and 203, so reordering the step calls changes
	 * which arrows appear.
	 */
	private int krokCache;
	
	//GUI
	private javax.swing.JLabel tytulCache = null;
	/**
	 * Top row: the physical address page field, then the line, doubleword and byte fields that
	 * setOffset fills.
	 */
	private javax.swing.JLabel adrFizycznyNrStrony = null;
	private javax.swing.JLabel nrLinii = null;
	private javax.swing.JLabel nrDwuslowa = null;
	private javax.swing.JLabel nrBajtuWDwuslowie = null;
	/**
	 * From here on the labels stay hidden until a step shows them; the directory and block labels
	 * are moved vertically to the selected line.
	 */
	private javax.swing.JLabel liniaKatalogu1 = null;
	private javax.swing.JLabel komorkaBloku1 = null;
	private javax.swing.JLabel liniaKatalogu0 = null;
	private javax.swing.JLabel komorkaBloku0 = null;
	private javax.swing.JLabel liniaBloku1 = null;
	private javax.swing.JLabel liniaBloku0 = null;
	private javax.swing.JLabel dwuslowoBloku1 = null;
	private javax.swing.JLabel dwuslowoBloku0 = null;
	private javax.swing.JLabel komorkaLRU = null;
	private javax.swing.JLabel tytulDwuslowa1 = null;
	private javax.swing.JLabel tytulDwuslowa0 = null;
		
	/**
	 * wlasciwosci must be assigned before initialize(), because every getter reads borders and
	 * colours from it.
	 */
	public PanelCache(WlasciwosciRysowania wlasciwosci) {
		super();
		this.wlasciwosci = wlasciwosci;
		initialize();
	}

	private void initialize() {
    // With a null layout the bounds set in each getter are final, and labels move only through
    // setLocation.
    this.setLayout(null);
		this.setBorder(wlasciwosci.getRamkaPanelu());
    this.setBackground(wlasciwosci.getKolorTla());
    // Each getter builds its label on the first call, so these adds create every label once and
    // fix the child order.
    this.add(getTytulCache(), null);
    this.add(getAdrFizycznyNrStrony(), null);
    this.add(getNrLinii(), null);
    this.add(getNrDwuslowa(), null);
    this.add(getNrBajtuWDwuslowie(), null);
    this.add(getElKatalogu1(), null);
    this.add(getKomorkaBloku1(), null); 
    this.add(getElKatalogu0(), null);
    this.add(getKomorkaBloku0(), null);
    this.add(getLiniaBloku1(), null);
    this.add(getLiniaBloku0(), null);
    this.add(getDwuslowoBloku1(), null);
    this.add(getDwuslowoBloku0(), null);
    this.add(getKomorkaLRU(), null);
    this.add(getTytulDwuslowa1(), null);
    this.add(getTytulDwuslowa0(), null);
    // Fixed position and size within the parent; the drawing coordinates in paint() assume this
    // 325 by 435 area.
    this.setBounds(470, 110, 325, 435);
	}
  
	//przywraca komponenty do stanu poczatkowego
	public void inicjalizuj(){
		// A step of -1 keeps every arrow in paint() hidden, since each arrow needs at least step
		// 2. The stored numerBloku, numerLRU and arrow coordinates are left unchanged.
		krokCache = -1;
		this.getAdrFizycznyNrStrony().setText("");
		this.getNrLinii().setText("");
		this.getNrDwuslowa().setText("");
		this.getNrBajtuWDwuslowie().setText("");
		
		// Directory, block and doubleword labels are both emptied and hidden, so the next run
		// starts from the bare tables.
		this.getElKatalogu0().setText("");
		this.getElKatalogu0().setVisible(false);
		this.getLiniaBloku0().setText("");
		this.getLiniaBloku0().setVisible(false);
		this.getKomorkaBloku0().setText("");
		this.getKomorkaBloku0().setVisible(false);
		this.getDwuslowoBloku0().setText("");
		this.getDwuslowoBloku0().setVisible(false);
		this.getTytulDwuslowa0().setVisible(false);
		
		this.getElKatalogu1().setText("");
		this.getElKatalogu1().setVisible(false);
		this.getLiniaBloku1().setText("");
		this.getLiniaBloku1().setVisible(false);
		this.getKomorkaBloku1().setText("");
		this.getKomorkaBloku1().setVisible(false);
		this.getDwuslowoBloku1().setText("");
		this.getDwuslowoBloku1().setVisible(false);
		this.getTytulDwuslowa1().setVisible(false);
		
		this.getKomorkaLRU().setText("");
		this.getKomorkaLRU().setVisible(false);		
	}
	
	//rysuje grafike panelu cache
	public void paint(Graphics graf) {
		// super.paint draws the border and the child labels first, so everything drawn below lands
		// on top of them.
		super.paint(graf);
		Graphics2D g2 = (Graphics2D) graf;
		g2.setFont(wlasciwosci.getFont());
		g2.setPaint(wlasciwosci.getKolorNormalny());
		
		//napisy
		g2.drawString("Physical address", 50, 36);
		// These captions sit just above the rectangles drawn next: directory 1 at y 90, directory
		// 0 at y 280, both blocks at x 190 and the LRU column at y 185.
		g2.drawString("Directory 1", 55, 86);
		g2.drawString("Directory 0", 55, 276);
		g2.drawString("Block 1", 215, 70);
		g2.drawString("Block 0", 215, 260);
		g2.drawString("LRU", 13, 181);

		g2.setPaint(wlasciwosci.getKolorNormalny());
		g2.setStroke(wlasciwosci.getPedzelTabel());
		
		//rysowanie prostokatow
		Shape katalog1 = new Rectangle2D.Double(60, 90, 50, 100);
		g2.draw(katalog1);
		Shape blok1 = new Rectangle2D.Double(190, 90, 80, 100);
		g2.draw(blok1);
		Shape katalog0 = new Rectangle2D.Double(60, 280, 50, 100);
		g2.draw(katalog0);
		Shape blok0 = new Rectangle2D.Double(190, 280, 80, 100);
		g2.draw(blok0);
		// The LRU column is 20 wide at x 15 and spans y 185 to 285, between the two directories.
		Shape LRU = new Rectangle2D.Double(15, 185, 20, 100);
		g2.draw(LRU);
	
		//rysowanie cienkich linii w tabelach
		int iloscLinii = 7;
		rysujLinie(graf, wlasciwosci.getPedzelStrzalek(), 100, 10, new Point(190, 90), iloscLinii);
		rysujLinie(graf, wlasciwosci.getPedzelStrzalek(), 100, 10, new Point(190, 280), iloscLinii);

		//rysowanie strzalek
		g2.setStroke(wlasciwosci.getPedzelStrzalek());
		// Directory 0 arrow: it runs from the fields at (130, 58) down to the entry, then left to
		// the directory's right edge at x 110. It appears from step 2 on and is highlighted only
		// at step 2.
		if(krokCache >= 2){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 2)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(130, 58, 130, YStrzalkiElementuKatalogu0);
			g2.drawLine(130, YStrzalkiElementuKatalogu0, 110, YStrzalkiElementuKatalogu0);
			// In this method the last argument of zrobTrojkat is 3 for each head at the end of a
			// leftward line, 1 for rightward and 2 for downward.
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(110, YStrzalkiElementuKatalogu0, 3));
		}
		// && binds tighter than ||, so this draws when (step >= 4 and numerBloku is 0) or (step >=
		// 203 and numerLRU is 0). The line runs from the doubleword field down to y 265, across to
		// the doubleword column, and into block 0's top edge at y 280.
		if(krokCache >= 4 && numerBloku == 0 || krokCache >= 203 && numerLRU == 0){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 4 || krokCache == 203)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(155, 58, 155, 265);
			g2.drawLine(155, 265, XStrzalkiDwuslowa, 265);
			g2.drawLine(XStrzalkiDwuslowa, 265, XStrzalkiDwuslowa, 280);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(XStrzalkiDwuslowa, 280, 2));
		}
		// Arrow through x 130 into block 0 at the entry's height. On the LRU path it appears at
		// 202, one step before the doubleword arrow at 203.
		if(krokCache >= 4 && numerBloku == 0 || krokCache >= 202 && numerLRU == 0){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 4 || krokCache == 202 || krokCache == 203)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(130, 58, 130, YStrzalkiElementuKatalogu0);
			g2.drawLine(130, YStrzalkiElementuKatalogu0, 190, YStrzalkiElementuKatalogu0);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(190, YStrzalkiElementuKatalogu0, 1));
		}
		// Upper part of the x 130 line, from y 58 down to directory 1's entry. Directory 1's y is
		// always above directory 0's, so this segment overdraws the top of the directory 0 arrows
		// drawn earlier. At steps 202 and 203 with numerLRU 0 it must take the highlight too, or
		// the highlighted path to directory 0 would be repainted in the normal colour.
		if(krokCache >= 4){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 4 || (krokCache == 202 || krokCache == 203) && numerLRU == 0)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(130, 58, 130, YStrzalkiElementuKatalogu1);
		}
		// Short branch left into directory 1. It is drawn from step 4 whenever numerBloku is not 0
		// and is highlighted only at step 4.
		if(krokCache >= 4 && numerBloku != 0){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 4)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(130, YStrzalkiElementuKatalogu1, 110, YStrzalkiElementuKatalogu1);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(110, YStrzalkiElementuKatalogu1, 3));
		}
		// Block 1 doubleword arrow, drawn when (step >= 6 and numerBloku is 1) or (step >= 203 and
		// numerLRU is 1). It turns at y 75 and enters block 1's top edge at y 90.
		if(krokCache >= 6 && numerBloku == 1 || krokCache >= 203 && numerLRU == 1){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 6 || krokCache == 203)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(155, 58, 155, 75);
			g2.drawLine(155, 75, XStrzalkiDwuslowa, 75);
			g2.drawLine(XStrzalkiDwuslowa, 75, XStrzalkiDwuslowa, 90);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(XStrzalkiDwuslowa, 90, 2));
		}
		// Arrow into block 1 at the directory 1 entry's height. It redraws the x 130 segment so
		// that segment carries this arrow's colour.
		if(krokCache >= 6 && numerBloku == 1 || krokCache >= 202 && numerLRU == 1){
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if(krokCache == 6 || krokCache == 202 || krokCache == 203)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(130, 58, 130, YStrzalkiElementuKatalogu1);
			g2.drawLine(130, YStrzalkiElementuKatalogu1, 190, YStrzalkiElementuKatalogu1);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(190, YStrzalkiElementuKatalogu1, 1));
		}
	}
	
	//rysuje cienkie linie w tabelach
	public void rysujLinie(Graphics graf, Stroke pedzel, int dlugosc, int odleglosc, Point poczatek, int ilosc){
		Graphics2D g2 = (Graphics2D) graf;
		// The first line is placed one spacing right of poczatek, because the rectangle's own edge
		// already sits at poczatek.x. For example, from x 190 with spacing 10 and 7 lines, the
		// lines fall at 200, 210, up to 260.
		int deltaX = odleglosc;
		// Leaves the Graphics set to light gray with this stroke; paint() sets colour and stroke
		// again before drawing each arrow.
		g2.setPaint(Color.LIGHT_GRAY);
		g2.setStroke(pedzel);
		for (int i = 0; i < ilosc; i++){
			g2.drawLine(poczatek.x + deltaX, poczatek.y, poczatek.x + deltaX, poczatek.y + dlugosc);
			deltaX += odleglosc;
		}
	}
	
	//tytul cache
	private javax.swing.JLabel getTytulCache() {
		// Created on the first call and reused afterwards. The bold 16-point title, 140 wide at x
		// 95, sits roughly centred over the 325 px panel.
		if (tytulCache == null) {
			tytulCache = new javax.swing.JLabel();
			tytulCache.setBounds(95, 0, 140, 20);
			tytulCache.setText("CACHE MEMORY");
			tytulCache.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			tytulCache.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 16)); 
			tytulCache.setForeground(wlasciwosci.getKolorNormalny());
		}
		return tytulCache;
	}
	//numer strony fizycznej
	private javax.swing.JLabel getAdrFizycznyNrStrony() {
		if (adrFizycznyNrStrony == null) {
			adrFizycznyNrStrony = new javax.swing.JLabel();
			// The top-row fields sit side by side at y 40: page at x 30 and line at 85, each 56
			// wide; doubleword at 140, 28 wide; byte at 167, 18 wide.
			adrFizycznyNrStrony.setBounds(30, 40, 56, 18);
			adrFizycznyNrStrony.setText("");
			adrFizycznyNrStrony.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			adrFizycznyNrStrony.setBorder(wlasciwosci.getRamkaNormalna());
			adrFizycznyNrStrony.setForeground(wlasciwosci.getKolorNormalny());
		}
		return adrFizycznyNrStrony;
	}
	//numer linii
	private javax.swing.JLabel getNrLinii() {
		if (nrLinii == null) {
			nrLinii = new javax.swing.JLabel();
			nrLinii.setBounds(85, 40, 56, 18);
			nrLinii.setText("");
			nrLinii.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			nrLinii.setBorder(wlasciwosci.getRamkaNormalna());
			nrLinii.setForeground(wlasciwosci.getKolorNormalny());
		}
		return nrLinii;
	}
	//numer dwuslowa
	private javax.swing.JLabel getNrDwuslowa() {
		if (nrDwuslowa == null) {
			nrDwuslowa = new javax.swing.JLabel();
			nrDwuslowa.setBounds(140, 40, 28, 18);
			nrDwuslowa.setText("");
			nrDwuslowa.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			nrDwuslowa.setBorder(wlasciwosci.getRamkaNormalna());
			nrDwuslowa.setForeground(wlasciwosci.getKolorNormalny());
		}
		return nrDwuslowa;
	}
	//numer bajtu w dwuslowie
	private javax.swing.JLabel getNrBajtuWDwuslowie() {
		if (nrBajtuWDwuslowie == null) {
			nrBajtuWDwuslowie = new javax.swing.JLabel();
			nrBajtuWDwuslowie.setBounds(167, 40, 18, 18);
			nrBajtuWDwuslowie.setText("");
			nrBajtuWDwuslowie.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			nrBajtuWDwuslowie.setBorder(wlasciwosci.getRamkaNormalna());
			nrBajtuWDwuslowie.setForeground(wlasciwosci.getKolorNormalny());
		}
		return nrBajtuWDwuslowie;
	}
	//linia z katalogu strony 1
	private javax.swing.JLabel getElKatalogu1() {
		if (liniaKatalogu1 == null) {
			liniaKatalogu1 = new javax.swing.JLabel();
			// The starting y of 140 is always replaced before the label is shown, because
			// pokazElKatalogu and pokazLRU set the location before making it visible; only the x
			// of 60 stays.
			liniaKatalogu1.setBounds(60, 140, 50, 18);
			liniaKatalogu1.setText("");
			liniaKatalogu1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			liniaKatalogu1.setBorder(wlasciwosci.getRamkaNormalna());
			liniaKatalogu1.setForeground(wlasciwosci.getKolorNormalny());
			liniaKatalogu1.setVisible(false);
		}
		return liniaKatalogu1;
	}
	//linia z bloku strony 1
	private javax.swing.JLabel getKomorkaBloku1() {
		if (komorkaBloku1 == null) {
			komorkaBloku1 = new javax.swing.JLabel();
			// 9 px wide, one doubleword column. pokazKomorkeBloku or pokazKomorkeBlokuPoZapisaniu
			// sets both x and y before showing it.
			komorkaBloku1.setBounds(201, 140, 9, 18);
			komorkaBloku1.setText("");
			komorkaBloku1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			komorkaBloku1.setBorder(wlasciwosci.getRamkaNormalna());
			komorkaBloku1.setForeground(wlasciwosci.getKolorNormalny());
			komorkaBloku1.setVisible(false);
		}
		return komorkaBloku1;
	}
	//linia z katalogu strony 0
	private javax.swing.JLabel getElKatalogu0() {
		if (liniaKatalogu0 == null) {
			liniaKatalogu0 = new javax.swing.JLabel();
			// Uses x 61 and height 17, unlike directory 1's 60 and 18; later calls change only its
			// y.
			liniaKatalogu0.setBounds(61, 330, 50, 17);
			liniaKatalogu0.setText("");
			liniaKatalogu0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			liniaKatalogu0.setBorder(wlasciwosci.getRamkaNormalna());
			liniaKatalogu0.setForeground(wlasciwosci.getKolorNormalny());
			liniaKatalogu0.setVisible(false);
		}
		return liniaKatalogu0;
	}
	//linia z bloku strony 0
	private javax.swing.JLabel getKomorkaBloku0() {
		if (komorkaBloku0 == null) {
			komorkaBloku0 = new javax.swing.JLabel();
			komorkaBloku0.setBounds(201, 330, 9, 17);
			komorkaBloku0.setText("");
			komorkaBloku0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			komorkaBloku0.setBorder(wlasciwosci.getRamkaNormalna());
			komorkaBloku0.setForeground(wlasciwosci.getKolorNormalny());
			komorkaBloku0.setVisible(false);
		}
		return komorkaBloku0;
	}
	//do wypelniania komorek w bloku strony 1
	private javax.swing.JLabel getLiniaBloku1() {
		if (liniaBloku1 == null) {
			liniaBloku1 = new javax.swing.JLabel();
			// Spans the whole 80 px row at x 190 to outline the selected line; only its y changes
			// later.
			liniaBloku1.setBounds(190, 140, 80, 18);
			liniaBloku1.setText("");
			liniaBloku1.setBorder(wlasciwosci.getRamkaNormalna());
			liniaBloku1.setForeground(wlasciwosci.getKolorNormalny());
			liniaBloku1.setVisible(false);
		}
		return liniaBloku1;
	}
	//do wypelniania komorek w bloku strony 0
	private javax.swing.JLabel getLiniaBloku0() {
		if (liniaBloku0 == null) {
			liniaBloku0 = new javax.swing.JLabel();
			liniaBloku0.setBounds(190, 330, 80, 18);
			liniaBloku0.setText("");
			liniaBloku0.setBorder(wlasciwosci.getRamkaNormalna());
			liniaBloku0.setForeground(wlasciwosci.getKolorNormalny());
			liniaBloku0.setVisible(false);
		}
		return liniaBloku0;
	}
	//dwuslowo strony 1
	private javax.swing.JLabel getDwuslowoBloku1() {
		if (dwuslowoBloku1 == null) {
			dwuslowoBloku1 = new javax.swing.JLabel();
			// Shown below block 1 at y 200, beside the Doubleword caption at x 160; it never
			// moves.
			dwuslowoBloku1.setBounds(240, 200, 70, 18);
			dwuslowoBloku1.setText("");
			dwuslowoBloku1.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.SystemColor.windowBorder, 1));
			dwuslowoBloku1.setBorder(wlasciwosci.getRamkaNormalna());
			dwuslowoBloku1.setForeground(wlasciwosci.getKolorNormalny());
			dwuslowoBloku1.setVisible(false);
		}
		return dwuslowoBloku1;
	}
	//dwuslowo strony 0
	private javax.swing.JLabel getDwuslowoBloku0() {
		if (dwuslowoBloku0 == null) {
			dwuslowoBloku0 = new javax.swing.JLabel();
			dwuslowoBloku0.setBounds(240, 390, 70, 18);
			dwuslowoBloku0.setText("");
			dwuslowoBloku0.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.SystemColor.windowBorder, 1));
			dwuslowoBloku0.setBorder(wlasciwosci.getRamkaNormalna());
			dwuslowoBloku0.setForeground(wlasciwosci.getKolorNormalny());
			dwuslowoBloku0.setVisible(false);
		}
		return dwuslowoBloku0;
	}
	//komorka LRU
	private javax.swing.JLabel getKomorkaLRU() {
		if (komorkaLRU == null) {
			komorkaLRU = new javax.swing.JLabel();
			// Later calls change only its y (in pokazLRU); x 15 and width 20 fill the LRU column.
			komorkaLRU.setBounds(15, 235, 20, 18);
			komorkaLRU.setText("");
			komorkaLRU.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			komorkaLRU.setBorder(wlasciwosci.getRamkaNormalna());
			komorkaLRU.setForeground(wlasciwosci.getKolorNormalny());
			komorkaLRU.setVisible(false);
		}
		return komorkaLRU;
	}
	//etykieta Doubleword strony 1
	private javax.swing.JLabel getTytulDwuslowa1() {
		if (tytulDwuslowa1 == null) {
			tytulDwuslowa1 = new javax.swing.JLabel();
			tytulDwuslowa1.setBounds(160, 200, 75, 18);
			tytulDwuslowa1.setText("Doubleword:");
			tytulDwuslowa1.setForeground(wlasciwosci.getKolorNormalny());
			tytulDwuslowa1.setVisible(false);
		}
		return tytulDwuslowa1;
	}
	//etykieta Doubleword strony 0
	private javax.swing.JLabel getTytulDwuslowa0() {
		if (tytulDwuslowa0 == null) {
			tytulDwuslowa0 = new javax.swing.JLabel();
			tytulDwuslowa0.setBounds(160, 390, 75, 18);
			tytulDwuslowa0.setText("Doubleword:");
			tytulDwuslowa0.setForeground(wlasciwosci.getKolorNormalny());
			tytulDwuslowa0.setVisible(false);
		}
		return tytulDwuslowa0;
	}
	
	//pokazuje adres fizyczny
	public void setAdresFizyczny(long wartosc){
		// Restarts step counting. If setOffset and pokazElKatalogu follow, the counter reaches 2,
		// the first value at which paint() draws an arrow.
		krokCache = 0;
		this.getAdrFizycznyNrStrony().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	
	//pokazuje offset
	public void setOffset(long wartosc){
		// Clears the address highlight and highlights the line, doubleword and byte fields, which
		// PamiecCache's static methods split out of the same value.
		krokCache++;
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrLinii().setText(NotacjaLiczb.getBinarneCzworki(PamiecCache.getNumerLinii(wartosc), 7, 3));
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());
		this.getNrDwuslowa().setText(NotacjaLiczb.getBinarneCzworki(PamiecCache.getNumerDwuslowa(wartosc), 3, 2));
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorZaznaczenia());
		this.getNrBajtuWDwuslowie().setText(NotacjaLiczb.getBinarneCzworki(PamiecCache.getNumerBajtuWDwuslowa(wartosc), 2, 2));
		this.getNrBajtuWDwuslowie().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrBajtuWDwuslowie().setForeground(wlasciwosci.getKolorZaznaczenia());
	}

//pokazuje elementy katalogu dla danej strony (0/1)
	public void pokazElKatalogu(int numerBloku, int wartosc){
		// The numerBloku parameter shadows the field, so this call does not change which block's
		// arrows paint() draws.
		krokCache++;
		// Only the line field stays highlighted; the doubleword and byte fields return to normal.
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrBajtuWDwuslowie().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrBajtuWDwuslowie().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());
		
		if (numerBloku == 0){
			int wartoscY = 362 - wartosc * 100 / 128 * 82 / 100;
			this.getElKatalogu0().setLocation(this.getElKatalogu0().getX(), wartoscY);
			YStrzalkiElementuKatalogu0 = wartoscY + 9;
			this.getElKatalogu0().setVisible(true);
		}
		else{
			// Showing directory 1 also clears the highlight left on the address field and on
			// directory 0's entry.
			this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
			this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorNormalny());
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorNormalny());
			int wartoscY = 172 - wartosc * 100 / 128 * 82 / 100;
			this.getElKatalogu1().setLocation(this.getElKatalogu1().getX(), wartoscY);
			YStrzalkiElementuKatalogu1 = wartoscY + 9;
			this.getElKatalogu1().setVisible(true);
		}
	}
	
	//pokazuje przeczytana wartosc elementu katalogu
	public void setElKatalogu(int numerBloku, int wartosc){
		krokCache++;
		this.getNrLinii().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrLinii().setForeground(wlasciwosci.getKolorNormalny());
		if (numerBloku == 0){
			// A directory value of 0 is displayed as the word invalid instead of a number.
			if(wartosc == 0)
				this.getElKatalogu0().setText("invalid");
			else
				this.getElKatalogu0().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorZaznaczenia());
		}else{
			if(wartosc == 0)
				this.getElKatalogu1().setText("invalid");
			else
				this.getElKatalogu1().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getElKatalogu1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getElKatalogu1().setForeground(wlasciwosci.getKolorZaznaczenia());
		}
		// The address field is highlighted again alongside the entry just read.
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	
	//pokazuje komorke w bloku strony
	public void pokazKomorkeBloku(int numerBloku, int numerLinii, int numerDwuslowa){
		krokCache++;
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorZaznaczenia());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());
		
		// Maps doublewords 0 to 7 onto the eight 10 px columns. Doubleword 3 gives 300/7 = 42,
		// then 42*70/100 = 29, so x = 220, the left edge of the fourth column. Doubleword 0 gives
		// 191 and 7 gives 261, so the 9 px label ends at the table's right edge of 270.
		int wartoscX = 191 + numerDwuslowa * 100 / 7 * 70 / 100;
		XStrzalkiDwuslowa = wartoscX + 5;		
		int wartoscY = 0;
		if (numerBloku == 0){
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorNormalny());
			// Same y formula as the directory entry for this line, so the cell, the row outline
			// and the directory entry line up.
			wartoscY = 362 - numerLinii * 100 / 128 * 82 / 100;
			this.getKomorkaBloku0().setLocation(wartoscX, wartoscY);
			this.getKomorkaBloku0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getKomorkaBloku0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getKomorkaBloku0().setVisible(true);
			this.getLiniaBloku0().setLocation(this.getLiniaBloku0().getX(), wartoscY);
			this.getLiniaBloku0().setVisible(true);
		}
		else{
			this.getElKatalogu1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu1().setForeground(wlasciwosci.getKolorNormalny());
			wartoscY = 172 - numerLinii * 100 / 128 * 82 / 100;
			this.getKomorkaBloku1().setLocation(wartoscX, wartoscY);
			this.getKomorkaBloku1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getKomorkaBloku1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getKomorkaBloku1().setVisible(true);			
			this.getLiniaBloku1().setLocation(this.getLiniaBloku1().getX(), wartoscY);
			this.getLiniaBloku1().setVisible(true);
		}
	}

	//pokazuje zawartosc komorki dwuslowa w bloku
	public void setZawartoscDwuslowa(int numerBloku, long wartosc){
		krokCache++;
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrLinii().setForeground(wlasciwosci.getKolorNormalny());
		// Shows the value below the chosen block with its caption, both highlighted, while the
		// line and doubleword fields return to normal.
		if (numerBloku == 0){
			this.getDwuslowoBloku0().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getDwuslowoBloku0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getDwuslowoBloku0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getDwuslowoBloku0().setVisible(true);
			this.getTytulDwuslowa0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getTytulDwuslowa0().setVisible(true);
		}
		else{
			this.getDwuslowoBloku1().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getDwuslowoBloku1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getDwuslowoBloku1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getDwuslowoBloku1().setVisible(true);
			this.getTytulDwuslowa1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getTytulDwuslowa1().setVisible(true);
		}
	}
	
	//w zaleznosci od parametru zdejmuje zaznaczenie z komorek bloku 0, bloku 1 albo z adresu fizycznego i katalogu 1
	public void zakoncz(int numerBloku){
		// Step 100 matches none of the highlight values, so paint() keeps the arrows already
		// reached but draws all of them in the normal colour.
		krokCache = 100;
		// 0 and 1 end the highlight on block 0 or block 1; any other value clears the address
		// field and directory 1 instead.
		if (numerBloku == 0){
			this.getKomorkaBloku0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getKomorkaBloku0().setForeground(wlasciwosci.getKolorNormalny());
			this.getTytulDwuslowa0().setForeground(wlasciwosci.getKolorNormalny());
			this.getDwuslowoBloku0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku0().setForeground(wlasciwosci.getKolorNormalny());
		}
		else if (numerBloku == 1){
			this.getKomorkaBloku1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getKomorkaBloku1().setForeground(wlasciwosci.getKolorNormalny());
			this.getTytulDwuslowa1().setForeground(wlasciwosci.getKolorNormalny());
			this.getDwuslowoBloku1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku1().setForeground(wlasciwosci.getKolorNormalny());
		}
		else{
			this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
			this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorNormalny());
			this.getElKatalogu1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu1().setForeground(wlasciwosci.getKolorNormalny());		}
	}

	/**
	 * Must be set before the repaint at step 4 or 6 for the block arrows to follow the right
	 * block. Value 0 gives block 0 arrows from step 4, value 1 gives block 1 arrows from step 6,
	 * and any other value draws only directory 1's branch.
	 */
	public void setNumerBlokuCache(int numerBloku) {
		this.numerBloku = numerBloku;
	}

	//pokazuje LRU
	public void pokazLRU(int bitLRU, int numerLinii){
		// Jumps to 200. Each later step method adds one, and paint() highlights the LRU-side
		// arrows at exactly 202 and 203 and draws them normally from then on.
		krokCache = 200;
		// Stored for paint() and for the PoZapisaniu methods, which take no block argument and use
		// this value instead.
		numerLRU = bitLRU;
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());
		
		//pokazuje bit LRU
		int wartoscYLRU = 267 - numerLinii * 100 / 128 * 82 / 100;
		this.getKomorkaLRU().setLocation(this.getKomorkaLRU().getX(), wartoscYLRU);
		this.getKomorkaLRU().setVisible(true);		
		this.getKomorkaLRU().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(bitLRU, NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
		this.getKomorkaLRU().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getKomorkaLRU().setForeground(wlasciwosci.getKolorZaznaczenia());

		// 0 picks directory 0; any other bit value picks directory 1 and clears directory 0's
		// highlight.
		if (bitLRU == 0){		
			int wartoscY = 362 - numerLinii * 100 / 128 * 82 / 100;
			this.getElKatalogu0().setLocation(this.getElKatalogu0().getX(), wartoscY);
			YStrzalkiElementuKatalogu0 = wartoscY + 9;
			this.getElKatalogu0().setVisible(true);
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorZaznaczenia());
		}
		else{
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorNormalny());
			int wartoscY = 172 - numerLinii * 100 / 128 * 82 / 100;
			this.getElKatalogu1().setLocation(this.getElKatalogu1().getX(), wartoscY);
			YStrzalkiElementuKatalogu1 = wartoscY + 9;
			this.getElKatalogu1().setVisible(true);
			this.getElKatalogu1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getElKatalogu1().setForeground(wlasciwosci.getKolorZaznaczenia());
		}
	}
	
	//pokazuje nowa wartosc bitu LRU po zmianie
	public void pokazLRUPoZmianie(int bitLRU){
		// Changes only the text; the step, position and highlight stay as pokazLRU left them.
		this.getKomorkaLRU().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(bitLRU, NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
	}

	//ustawia wartosc num. strony fiz. w dolnym lub gornym rekordzie katalogu
	public void zapiszNumerStronyDoKatalogu(int bitLRU, int numerStrony, int numerLinii) {
		// The bit chooses which directory entry receives the page number. The entry keeps the
		// position pokazLRU gave it, since this method does not move labels.
		krokCache++;
		this.getNrLinii().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrLinii().setForeground(wlasciwosci.getKolorNormalny());
		this.getKomorkaLRU().setBorder(wlasciwosci.getRamkaNormalna());
		this.getKomorkaLRU().setForeground(wlasciwosci.getKolorNormalny());		
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorZaznaczenia());
		if (bitLRU == 0){
			this.getElKatalogu0().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(numerStrony, wlasciwosci.getNotacja()).toString());
		}
		else{
			this.getElKatalogu1().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(numerStrony, wlasciwosci.getNotacja()).toString());
		}
	}

	//zapisuje linie do bloku
	public void zapiszLinieDoBloku(int numerBloku, int numerLinii) {
		krokCache++;
		this.getAdrFizycznyNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
		this.getAdrFizycznyNrStrony().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());
		if (numerBloku == 0){
			this.getElKatalogu0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu0().setForeground(wlasciwosci.getKolorNormalny());
			// Moves directory 0's entry and the block 0 row outline to this line's height and
			// records the arrow y, so the arrows at 202 and 203 end at that row.
			int wartoscY = 362 - numerLinii * 100 / 128 * 82 / 100;
			this.getElKatalogu0().setLocation(this.getElKatalogu0().getX(), wartoscY);
			YStrzalkiElementuKatalogu0 = wartoscY + 9;
			this.getLiniaBloku0().setLocation(this.getLiniaBloku0().getX(), wartoscY);
			this.getLiniaBloku0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getLiniaBloku0().setVisible(true);
		}
		else{
			this.getElKatalogu1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getElKatalogu1().setForeground(wlasciwosci.getKolorNormalny());
			int wartoscY = 172 - numerLinii * 100 / 128 * 82 / 100;
			this.getElKatalogu1().setLocation(this.getElKatalogu1().getX(), wartoscY);
			YStrzalkiElementuKatalogu1 = wartoscY + 9;
			this.getLiniaBloku1().setLocation(this.getLiniaBloku1().getX(), wartoscY);
			this.getLiniaBloku1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getLiniaBloku1().setVisible(true);
		}
	}

	//pokazuje komorke bloku po zapisaniu linii
	public void pokazKomorkeBlokuPoZapisaniu(int numerLinii, int numerDwuslowa) {
		// Like pokazKomorkeBloku, but it takes the block from numerLRU set by pokazLRU and returns
		// the row outline set by zapiszLinieDoBloku to the normal border.
		krokCache++;
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorZaznaczenia());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaZaznaczenia());
		this.getNrLinii().setForeground(wlasciwosci.getKolorZaznaczenia());

		int wartoscX = 191 + numerDwuslowa * 100 / 7 * 70 / 100;
		XStrzalkiDwuslowa = wartoscX + 5;		
		int wartoscY = 0;
		if (numerLRU == 0){
			wartoscY = 362 - numerLinii * 100 / 128 * 82 / 100;
			this.getKomorkaBloku0().setLocation(wartoscX, wartoscY);
			this.getKomorkaBloku0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getKomorkaBloku0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getKomorkaBloku0().setVisible(true);
			this.getLiniaBloku0().setBorder(wlasciwosci.getRamkaNormalna());
		}
		else{
			wartoscY = 172 - numerLinii * 100 / 128 * 82 / 100;
			this.getKomorkaBloku1().setLocation(wartoscX, wartoscY);
			this.getKomorkaBloku1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getKomorkaBloku1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getKomorkaBloku1().setVisible(true);
			this.getLiniaBloku1().setBorder(wlasciwosci.getRamkaNormalna());
		}
	}

	//ustawia nowa zawartosc dwuslowa po zapisaniu
	public void setZawartoscDwuslowaPoZapisaniu(long wartosc) {
		// The block again comes from numerLRU, so pokazLRU must run earlier in the same sequence.
		krokCache++;
		this.getNrDwuslowa().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrDwuslowa().setForeground(wlasciwosci.getKolorNormalny());
		this.getNrLinii().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrLinii().setForeground(wlasciwosci.getKolorNormalny());
		if (numerLRU == 0){
			this.getDwuslowoBloku0().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getDwuslowoBloku0().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getDwuslowoBloku0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getDwuslowoBloku0().setVisible(true);
			this.getTytulDwuslowa0().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getTytulDwuslowa0().setVisible(true);
		}
		else{
			this.getDwuslowoBloku1().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
			this.getDwuslowoBloku1().setBorder(wlasciwosci.getRamkaZaznaczenia());
			this.getDwuslowoBloku1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getDwuslowoBloku1().setVisible(true);
			this.getTytulDwuslowa1().setForeground(wlasciwosci.getKolorZaznaczenia());
			this.getTytulDwuslowa1().setVisible(true);
		}	
	}
	
	//wylacza obramowanie nowej zawartosci komorki w bloku zaraz po prezentacji
	public void zakonczOstatecznie(int numerBloku){
		// Step 300 matches no highlight value, so every arrow still drawn turns normal, including
		// the LRU-side arrows that the >= 202 and >= 203 checks keep. The argument picks whose
		// cell and value lose their highlight: 0 for block 0, anything else for block 1.
		krokCache = 300;
		this.getNrLinii().setBorder(wlasciwosci.getRamkaNormalna());
		this.getNrLinii().setForeground(wlasciwosci.getKolorNormalny());
		if (numerBloku == 0){
			this.getKomorkaBloku0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku0().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku0().setForeground(wlasciwosci.getKolorNormalny());
			this.getTytulDwuslowa0().setForeground(wlasciwosci.getKolorNormalny());
		}
		else{
			this.getKomorkaBloku1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku1().setBorder(wlasciwosci.getRamkaNormalna());
			this.getDwuslowoBloku1().setForeground(wlasciwosci.getKolorNormalny());
			this.getTytulDwuslowa1().setForeground(wlasciwosci.getKolorNormalny());
		}
	}
}
