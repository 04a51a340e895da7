/*
 * Draws one panel of a step-by-step picture of two-level address translation. A linear address is
 * split into three bit fields, CR3 leads into a page directory, then a page table and later a
 * page, joined by arrows, and the physical address is built up at the bottom. The public setters
 * fill in or highlight the labels and move the shared step counter krokStronicowania. paint reads
 * that counter to choose which arrows and boxes to draw and which one gets the highlight colour.
 * inicjalizuj puts the counter back to -1 and blanks the values so that a new translation can be
 * shown.
 */
package obbetia.panelGlowny;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import util.NotacjaLiczb;

public class PanelStronicowania extends JPanel
{
	/**
	 * Y of the arrow tip that points into the page. setKomorkaStrony sets it to the vertical
	 * centre of the komorka label, and paint reads it from step 201 on. It stays 0 until that
	 * setter runs.
	 */
	private int YStrzalkiKomorkiWStronie;
	/**
	 * Y where the page-table arrows meet the page table. setNrElWTS sets it to the vertical centre
	 * of the nrStrony label, and paint uses it from step 4 on. It stays 0 until that setter runs.
	 */
	private int YStrzalkiElementuTS;
	private JLabel tytulStronicowania = null;
	private WlasciwosciRysowania wlasciwosci;
	/**
	 * Step counter that paint compares against. The drawing only matches the labels when the
	 * setters run in this order: setAdrLiniowy_31_22 (0), setCR3, setNrElWKTS, setNrStrZTS,
	 * setNrElWTS, setPWElTS, setNrStr, setOffset (1 to 7), then zakoncz (100), pokazStrone (200),
	 * setKomorkaStrony (201) and zakonczOstatecznie (300).
	 */
	private int krokStronicowania;
	private JLabel CR3 = null;
	private JLabel adrLiniowy_31_22 = null;
	private JLabel adrLiniowy_21_12 = null;
	private JLabel adrLiniowy_11_0 = null;
	private JLabel adrFizyczny = null;
	private JLabel nrStronyZTS = null;
	private JLabel nrStrony = null;
	private JLabel komorka = null;
	private JLabel offset = null;
	private JLabel tytulAdrFizyczny = null;
	/**
	 * Konstruktor panelu strownicowania.
	 *
	 */
	public PanelStronicowania(WlasciwosciRysowania wlasciwosci)
	{
		super();
		// This must be assigned before initialize runs, because every lazy label getter reads its
		// colours and borders from it.
		this.wlasciwosci = wlasciwosci;
		initialize();
		inicjalizuj();
	}
	/**
	 * Ta metoda inicjalizuje panel.
	 *
	 */
	private void initialize()
	{
		// With a null layout each label is placed only by its own setBounds, and the coordinates
		// in paint are worked out against those exact positions.
		this.setLayout(null);
		this.setBorder(wlasciwosci.getRamkaPanelu());
		this.setBackground(wlasciwosci.getKolorTla());
		this.add(getTytulStronicowania(), null);
		this.add(getCR3(), null);
		this.add(getAdrLiniowy_31_22(), null);
		this.add(getAdrLiniowy_21_12(), null);
		this.add(getAdrLiniowy_11_0(), null);
		this.add(getAdrFizyczny(), null);
		this.add(getNrStronyZTS(), null);
		this.add(getNrStrony(), null);
		this.add(getKomorka(), null);
		this.add(getOffset(), null);
		this.add(getTytulAdrFizyczny(), null);
		// paint reaches at most x 450 (right edge of the page box) and y 238 (bottom of the
		// address labels), so the drawing fits inside these 470 by 245 pixels.
		this.setBounds(0,300,470,245);
	}
	/**
	 * Ta metoda wykonuje operacje inicjalizacyjne.
	 *
	 */
	public void inicjalizuj()
	{
		// -1 is below every threshold tested in paint, so only the captions and the two table
		// boxes are drawn, with no arrows and no highlight.
		krokStronicowania = -1;
		getCR3().setText("");
		getAdrLiniowy_31_22().setText("");
		getAdrLiniowy_21_12().setText("");
		getAdrLiniowy_11_0().setText("");
		getNrStronyZTS().setText("");
		// These three labels stay hidden until setNrElWKTS, setNrElWTS and setKomorkaStrony show
		// them. Borders and label positions are not reset here; the positions are set again by the
		// same methods that make the labels visible.
		getNrStronyZTS().setVisible(false);
		getNrStrony().setText("");
		getNrStrony().setVisible(false);
		getKomorka().setText("");
		getKomorka().setVisible(false);
		getAdrFizyczny().setText("");
		getOffset().setText("");
	}
	/**
	 * Ta metoda rysuje panel strownicowania.
	 *
	 */
	public void paint(Graphics g)
	{
		// super.paint draws the background, the border and the child labels first, so the strings,
		// boxes and arrows below are painted on top of them.
		super.paint(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.setFont(wlasciwosci.getFont());
		g2.setPaint(wlasciwosci.getKolorNormalny());
		// Step 0 (setAdrLiniowy_31_22) highlights the "Linear address" caption, and step 1
		// (setCR3) highlights the "CR3" caption.
		if (krokStronicowania==0)
			g2.setPaint(wlasciwosci.getKolorZaznaczenia());
		else
			g2.setPaint(wlasciwosci.getKolorNormalny());
		g2.drawString("Linear address" , 100, 36);
		if (krokStronicowania==1)
			g2.setPaint(wlasciwosci.getKolorZaznaczenia());
		else
			g2.setPaint(wlasciwosci.getKolorNormalny());
		g2.drawString("CR3" , 22, 36);
		g2.setPaint(wlasciwosci.getKolorNormalny());
		g2.drawString("Page Directory" , 115, 86);
		g2.drawString("Page Table" , 260, 86);
		// The page caption and box appear only from pokazStrone (step 200) on. At 100 (zakoncz)
		// only the directory and the table are drawn.
		if (krokStronicowania>=200)
		{
			g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawString("Page", 390, 86);
		}
		g2.setPaint(wlasciwosci.getKolorNormalny());
		g2.setStroke(wlasciwosci.getPedzelTabel());
		// The directory box spans x 120 to 190 and y 90 to 190. The table box spans x 250 to 320
		// at the same height. nrStronyZTS and nrStrony are 70 wide so they fit inside these boxes.
		Shape katalogStron = new Rectangle2D.Double(120, 90, 70, 100);
		g2.draw(katalogStron);
		Shape tablicaStron = new Rectangle2D.Double(250, 90, 70, 100);
		g2.draw(tablicaStron);
		if (krokStronicowania>=200)
		{
			Shape strona = new Rectangle2D.Double(380, 90, 70, 100);
			g2.draw(strona);
		}
		// ---------------------------------- strzalki -------------------------
		if (krokStronicowania>=1)
		{
			// Each arrow block follows the same pattern: it is drawn once its step is reached,
			// takes the highlight colour only while the counter equals that step, and is drawn in
			// the normal colour after that. This keeps earlier arrows on screen. This arrow runs
			// from under the CR3 label (y 58 is its bottom edge) to the bottom-left corner of the
			// directory box.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==1)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(45, 58, 45, 190);
			g2.drawLine(45, 190, 120, 190);
			// Arrows that end on a horizontal segment pass 1 to zrobTrojkat. Arrows that end on a
			// vertical segment pass 2.
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(120, 190, 1));
		}
		if (krokStronicowania>=2)
		{
			// Step 2 arrow runs from under the bits 31-22 label to the directory entry at y 180.
			// That is the middle height of nrStronyZTS, which spans y 172 to 190.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==2)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(100, 58, 100, 180);
			g2.drawLine(100, 180, 120, 180);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(120, 180, 1));
		}
		if (krokStronicowania>=3)
		{
			// Step 3 arrow runs from the right side of the directory entry to the bottom-left
			// corner of the page table box.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==3)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(190,  180, 210, 180);
			g2.drawLine(210, 180, 210, 190);
			g2.drawLine(210, 190, 250, 190);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(250, 190, 1));
		}
		if (krokStronicowania>=4)
		{
			// Step 4 arrow runs from under the bits 21-12 label (x 230) to the table entry. Step 5
			// (setPWElTS) adds no arrow, so at step 5 this arrow is already in the normal colour
			// and only the highlighted label marks the step.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==4)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(230, 58, 230, YStrzalkiElementuTS);
			g2.drawLine(230, YStrzalkiElementuTS, 250, YStrzalkiElementuTS);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(250, YStrzalkiElementuTS, 1));
		}
		if (krokStronicowania>=6)
		{
			// Step 6 arrow runs from the right side of the table entry down to the top of the
			// physical address label (x 270, y 220). It stays drawn at 200 and above and shares
			// its first segment with the step 200 arrow.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==6)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(320, YStrzalkiElementuTS, 335, YStrzalkiElementuTS);
			g2.drawLine(335, YStrzalkiElementuTS, 335, 200);
			g2.drawLine(335, 200, 270, 200);
			g2.drawLine(270, 200, 270, 220);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(270, 220, 2));
		}
		if (krokStronicowania>=7)
		{
			// Step 7 arrow runs from under the bits 11-0 label (x 300) round to the top of the
			// offset label at x 355.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==7)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(300, 58, 300, 70);
			g2.drawLine(300, 70, 355, 70);
			g2.drawLine(355, 70, 355, 220);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(355, 220, 2));
		}
		if (krokStronicowania>=200)
		{
			// Step 200 arrow runs from the table entry to the bottom-left corner of the page box
			// (x 380, y 190).
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==200)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(320, YStrzalkiElementuTS, 335, YStrzalkiElementuTS);
			g2.drawLine(335, YStrzalkiElementuTS, 335, 190);
			g2.drawLine(335, 190, 380, 190);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(380, 190, 1));
		}
		if (krokStronicowania>=201)
		{
			// Step 201 arrow runs from the bits 11-0 label to the selected cell in the page. Its
			// first two segments lie on top of the step 7 arrow, which is still drawn.
			g2.setStroke(wlasciwosci.getPedzelStrzalek());
			if (krokStronicowania==201)
				g2.setPaint(wlasciwosci.getKolorZaznaczenia());
			else
				g2.setPaint(wlasciwosci.getKolorNormalny());
			g2.drawLine(300, 58, 300, 70);
			g2.drawLine(300, 70, 355, 70);
			g2.drawLine(355, 70, 355, YStrzalkiKomorkiWStronie);
			g2.drawLine(355, YStrzalkiKomorkiWStronie, 380, YStrzalkiKomorkiWStronie);
			g2.fillPolygon(WlasciwosciRysowania.zrobTrojkat(380, YStrzalkiKomorkiWStronie, 1));
		}
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu tytulStronicowania
	 * 
	 * @return tytulStronicowania
	 *
	 */
	private JLabel getTytulStronicowania()
	{
		// The label is created on the first call only, and later calls return the same instance.
		// This lets initialize, inicjalizuj and the setters all call the getters freely.
		if (tytulStronicowania == null)
		{
			tytulStronicowania = new JLabel();
			tytulStronicowania.setBounds(210, 0, 80, 20);
			tytulStronicowania.setText("PAGING");
			tytulStronicowania.setHorizontalAlignment(SwingConstants.CENTER);
			tytulStronicowania.setFont(new Font("Dialog", Font.BOLD, 16));
			tytulStronicowania.setForeground(wlasciwosci.getKolorNormalny());
		}
		return tytulStronicowania;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu CR3.
	 * 
	 * @return CR3
	 *
	 */
	private JLabel getCR3()
	{
		if (CR3 == null)
		{
			CR3 = new JLabel();
			// This sits above the x 45 line of the step 1 arrow, which starts at this label's
			// bottom edge (y 58).
			CR3.setBounds(20, 40, 50, 18);
			CR3.setText("");
			CR3.setHorizontalAlignment(SwingConstants.RIGHT);
			CR3.setBorder(wlasciwosci.getRamkaNormalna());
			CR3.setForeground(wlasciwosci.getKolorNormalny());
		}
		return CR3;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu adrLiniowy_31_22.
	 * 
	 * @return adrLiniowy_31_22
	 *
	 */
	private JLabel getAdrLiniowy_31_22()
	{
		if (adrLiniowy_31_22 == null)
		{
			adrLiniowy_31_22 = new JLabel();
			// The three linear-address labels sit side by side at y 40, from x 90, 170 and 249,
			// each overlapping the next by one pixel. Together they read as one address cut into
			// fields, and the arrows in paint start at y 58 under each field.
			adrLiniowy_31_22.setBounds(90, 40, 81, 18);
			adrLiniowy_31_22.setText("");
			adrLiniowy_31_22.setHorizontalAlignment(SwingConstants.RIGHT);
			adrLiniowy_31_22.setBorder(wlasciwosci.getRamkaNormalna());
			adrLiniowy_31_22.setForeground(wlasciwosci.getKolorNormalny());
		}
		return adrLiniowy_31_22;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu adrLiniowy_21_12.
	 * 
	 * @return adrLiniowy_21_12
	 *
	 */
	private JLabel getAdrLiniowy_21_12()
	{
		if (adrLiniowy_21_12 == null)
		{
			adrLiniowy_21_12 = new JLabel();
			adrLiniowy_21_12.setBounds(170, 40, 80, 18);
			adrLiniowy_21_12.setText("");
			adrLiniowy_21_12.setHorizontalAlignment(SwingConstants.RIGHT);
			adrLiniowy_21_12.setBorder(wlasciwosci.getRamkaNormalna());
			adrLiniowy_21_12.setForeground(wlasciwosci.getKolorNormalny());
		}
		return adrLiniowy_21_12;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu adrLiniowy_11_0.
	 * 
	 * @return adrLiniowy_11_0
	 *
	 */
	private JLabel getAdrLiniowy_11_0()
	{
		if (adrLiniowy_11_0 == null)
		{
			adrLiniowy_11_0 = new JLabel();
			adrLiniowy_11_0.setBounds(249, 40, 95, 18);
			adrLiniowy_11_0.setText("");
			adrLiniowy_11_0.setHorizontalAlignment(SwingConstants.RIGHT);
			adrLiniowy_11_0.setBorder(wlasciwosci.getRamkaNormalna());
			adrLiniowy_11_0.setForeground(wlasciwosci.getKolorNormalny());
		}
		return adrLiniowy_11_0;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu nrStronyZTS.
	 * 
	 * @return nrStronyZTS
	 *
	 */
	private JLabel getNrStronyZTS()
	{
		if (nrStronyZTS == null)
		{
			nrStronyZTS = new JLabel();
			// Pinned to the bottom of the directory box. Unlike nrStrony and komorka, this label
			// is never moved.
			nrStronyZTS.setBounds(120, 172, 70, 18);
			nrStronyZTS.setText("");
			nrStronyZTS.setHorizontalAlignment(SwingConstants.RIGHT);
			nrStronyZTS.setBorder(wlasciwosci.getRamkaNormalna());
			nrStronyZTS.setForeground(wlasciwosci.getKolorNormalny());
		}
		return nrStronyZTS;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu nrStrony.
	 * 
	 * @return nrStrony
	 *
	 */
	private JLabel getNrStrony()
	{
		if (nrStrony == null)
		{
			nrStrony = new JLabel();
			// y 120 is only a starting position; setNrElWTS moves the label to the row of the
			// selected entry.
			nrStrony.setBounds(250, 120, 70, 18);
			nrStrony.setText("");
			nrStrony.setHorizontalAlignment(SwingConstants.RIGHT);
			nrStrony.setBorder(wlasciwosci.getRamkaNormalna());
			nrStrony.setForeground(wlasciwosci.getKolorNormalny());
		}
		return nrStrony;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu komorka.
	 * 
	 * @return komorka
	 *
	 */
	private JLabel getKomorka()
	{
		if (komorka == null)
		{
			komorka = new JLabel();
			// y 140 is only a starting position; setKomorkaStrony moves the label to match its
			// value.
			komorka.setBounds(380, 140, 70, 18);
			komorka.setText("");
			komorka.setHorizontalAlignment(SwingConstants.RIGHT);
			komorka.setBorder(wlasciwosci.getRamkaNormalna());
			komorka.setForeground(wlasciwosci.getKolorNormalny());
		}
		return komorka;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu adrFizyczny.
	 * 
	 * @return adrFizyczny
	 *
	 */
	private JLabel getAdrFizyczny()
	{
		if (adrFizyczny == null)
		{
			adrFizyczny = new JLabel();
			// This label spans x 150 to 310 and the offset label spans x 309 to 404, both at y
			// 220. They read as one physical address: the page part, then the offset.
			adrFizyczny.setBounds(150, 220, 160, 18);
			adrFizyczny.setText("");
			adrFizyczny.setHorizontalAlignment(SwingConstants.RIGHT);
			adrFizyczny.setBorder(wlasciwosci.getRamkaNormalna());
			adrFizyczny.setForeground(wlasciwosci.getKolorNormalny());
		}
		return adrFizyczny;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu offset.
	 * 
	 * @return offset
	 *
	 */
	private JLabel getOffset()
	{
		if (offset == null)
		{
			offset = new JLabel();
			offset.setBounds(309, 220, 95, 18);
			offset.setText("");
			offset.setBorder(wlasciwosci.getRamkaNormalna());
			offset.setForeground(wlasciwosci.getKolorNormalny());
			offset.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return offset;
	}
	/**
	 * Ta metoda umo¿liwia utworzenie komponentu tytulAdrFizyczny.
	 * 
	 * @return tytulAdrFizyczny
	 *
	 */
	private JLabel getTytulAdrFizyczny()
	{
		if (tytulAdrFizyczny == null)
		{
			tytulAdrFizyczny = new JLabel();
			tytulAdrFizyczny.setBounds(35, 220, 105, 18);
			tytulAdrFizyczny.setText("Physical address:");
			tytulAdrFizyczny.setHorizontalAlignment(SwingConstants.RIGHT);
			tytulAdrFizyczny.setForeground(wlasciwosci.getKolorNormalny());
		}
		return tytulAdrFizyczny;
	}
	/**
	 * Ta metoda zaznacza i wyœwietla bity adresu liniowego 31-22.
	 *
	 * @param wartosc bity 31-22 adresu liniowego
	 */
	public void setAdrLiniowy_31_22(long wartosc)
	{
		// This sets the counter to 0 rather than incrementing it, so it has to open every
		// sequence; the later setters only add one each.
		krokStronicowania = 0;
		getAdrLiniowy_31_22().setText(NotacjaLiczb.getBinarneCzworki(wartosc, 10, 2));
		getAdrLiniowy_31_22().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_31_22().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla bity adresu liniowego 21-12.
	 *
	 * @param wartosc bity 21-12 adresu liniowego
	 */
	public void setAdrLiniowy_21_12(long wartosc)
	{
		// Neither this setter nor setAdrLiniowy_11_0 changes the counter. Their highlight belongs
		// to step 0 and is cleared by setCR3.
		getAdrLiniowy_21_12().setText(NotacjaLiczb.getBinarneCzworki(wartosc, 10, 0));
		getAdrLiniowy_21_12().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_21_12().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla bity adresu liniowego 11-0 (offs. w stronie)
	 *
	 * @param wartosc bity 11-0 adresu liniowego
	 */
	public void setAdrLiniowy_11_0(long wartosc)
	{
		getAdrLiniowy_11_0().setText(NotacjaLiczb.getBinarneCzworki(wartosc, 12, 0));
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla CR3
	 *
	 * @param wartosc CR3
	 */
	public void setCR3(long wartosc)
	{
		// The counter goes from 0 to 1. The highlight is moved off all three linear-address labels
		// and onto CR3.
		krokStronicowania++;
		getAdrLiniowy_31_22().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_31_22().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_21_12().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_21_12().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorNormalny());
		getCR3().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
		getCR3().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getCR3().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla numer elementu w tablicy katalogów stron.
	 *
	 * @param wartosc numer elementu w tablicy katalogów stron.
	 */
	public void setNrElWKTS(long wartosc)
	{
		// The counter goes from 1 to 2. Bits 31-22 are highlighted again, this time as the
		// directory index, and the directory entry label is revealed.
		krokStronicowania++;
		getCR3().setBorder(wlasciwosci.getRamkaNormalna());
		getCR3().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_31_22().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_31_22().setForeground(wlasciwosci.getKolorZaznaczenia());
		getNrStronyZTS().setVisible(true);
	}
	/**
	 * Ta metoda zaznacza i wyœwietla PFN (nr strony) w tablicy katalogów stron.
	 *
	 * @param wartosc PFN (nr strony w ostatecznie obliczonym adresie fizycznym).
	 */
	public void setNrStrZTS(long wartosc)
	{
		// The counter goes from 2 to 3. The entry value is shown in the notation chosen in
		// wlasciwosci.
		krokStronicowania++;
		getAdrLiniowy_31_22().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_31_22().setForeground(wlasciwosci.getKolorNormalny());
		getNrStronyZTS().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
		getNrStronyZTS().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getNrStronyZTS().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla numer elementu w tablicy stron.
	 *
	 * @param wartosc numer elementu w tablicy stron.
	 */
	public void setNrElWTS(long wartosc)
	{
		// The counter goes from 3 to 4. The label is revealed before it is moved; both happen
		// within this call.
		krokStronicowania++;
		getNrStronyZTS().setBorder(wlasciwosci.getRamkaNormalna());
		getNrStronyZTS().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_21_12().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_21_12().setForeground(wlasciwosci.getKolorZaznaczenia());
		getNrStrony().setVisible(true);
		// This maps 0..1023 onto y 172..91. For example, 512 gives 51200/1024 = 50, then 50*82/100
		// = 41, so y = 131 and the arrow meets y 140. For 1023, integer division gives 99, then
		// 81, so y = 91, just under the box top at 90.
		int wartoscY = (int) (172 - ((wartosc*100/1024)*82/100));
		getNrStrony().setLocation(getNrStrony().getX(), wartoscY);
		YStrzalkiElementuTS = wartoscY+9;
	}
	/**
	 * Ta metoda zaznacza i wyœwietla bit obecnoœci P.
	 *
	 * @param bitP bit obecnoœci P.
	 */
	public void setPWElTS(int bitP)
	{
		// The counter goes from 4 to 5. The label shows, for example, "P = 1" until setNrStr
		// overwrites it.
		krokStronicowania++;
		getAdrLiniowy_21_12().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_21_12().setForeground(wlasciwosci.getKolorNormalny());
		String tekst = new StringBuffer("P = ").append(bitP).toString();
		getNrStrony().setText(tekst);
		getNrStrony().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getNrStrony().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla PFN (nr strony) w tablicy stron.
	 *
	 * @param wartosc PFN (nr strony w ostatecznie obliczonym adresie fizycznym).
	 */
	public void setNrStr(long wartosc)
	{
		// The counter goes from 5 to 6. The border and colour are kept, so the label stays
		// highlighted from setPWElTS.
		krokStronicowania++;
		String tekst = NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString();
		getNrStrony().setText(tekst);
	}
	/**
	 * Ta metoda zaznacza i wyœwietla ostateczny adres fizyczny
	 *
	 * @param wartosc PFN (nr strony w ostatecznie obliczonym adresie fizycznym).
	 */
	public void setAdresFizyczny(long wartosc)
	{
		// The counter does not change here. The highlight lasts until setOffset sets this label
		// back to normal.
		getAdrFizyczny().setText(NotacjaLiczb.getBinarneCzworki(wartosc, 20, 0));
		getAdrFizyczny().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrFizyczny().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda zaznacza i wyœwietla Offset
	 *
	 * @param wartosc offset
	 */
	public void setOffset(long wartosc)
	{
		// The counter goes from 6 to 7. The highlight moves from the table entry and the
		// page-number part to the offset, both in the physical address and in bits 11-0.
		krokStronicowania++;
		getNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
		getNrStrony().setForeground(wlasciwosci.getKolorNormalny());
		getAdrFizyczny().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrFizyczny().setForeground(wlasciwosci.getKolorNormalny());
		getOffset().setText(NotacjaLiczb.getBinarneCzworki(wartosc, 12, 0));
		getOffset().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getOffset().setForeground(wlasciwosci.getKolorZaznaczenia());
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda usuwa zaznaczenia po zcakoñczeniu tworzenia adresu
	 * fizycznego i rozpoczêciu pozyskiwania treœci komórki pamiêci (czyli
	 * przed wyœwietlaniem zawartoœci komórki).
	 *
	 */
	public void zakoncz()
	{
		// 100 is above 7, so arrows 1 to 7 are all drawn in the normal colour. It is below 200, so
		// the page is not drawn yet. All label values are kept.
		krokStronicowania = 100;
		getOffset().setBorder(wlasciwosci.getRamkaNormalna());
		getOffset().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorNormalny());
	}
	//---------------------------------------------------------- page -------------------------------------------------------
	/**
	 * Ta metoda rozpoczyna procedurê pokazywania komórki strony.
	 *
	 */
	public void pokazStrone()
	{
		// The counter jumps to 200. This makes paint draw the page box and highlight the arrow
		// from the table entry to the page.
		krokStronicowania = 200;
		getNrStrony().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getNrStrony().setForeground(wlasciwosci.getKolorZaznaczenia());
	}
	/**
	 * Ta metoda pokazuje i zaznacza komórkê strony.
	 *
	 * @param wartosc treœæ komórki strony
	 */
	public void setKomorkaStrony(long wartosc)
	{
		// The counter goes from 200 to 201. The same value is both shown in komorka and used to
		// place it.
		krokStronicowania++;
		getNrStrony().setBorder(wlasciwosci.getRamkaNormalna());
		getNrStrony().setForeground(wlasciwosci.getKolorNormalny());
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorZaznaczenia());
		getKomorka().setVisible(true);
		getKomorka().setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(wartosc, wlasciwosci.getNotacja()).toString());
		getKomorka().setBorder(wlasciwosci.getRamkaZaznaczenia());
		getKomorka().setForeground(wlasciwosci.getKolorZaznaczenia());
		// This maps 0..4095 onto y 172..91. For example, 2048 gives 204800/4096 = 50, then 41, so
		// y = 131 and the step 201 arrow tip is at y 140.
		int wartoscY = (int) (172 - ((wartosc*100/4096)*82/100));
		getKomorka().setLocation(getKomorka().getX(), wartoscY);
		YStrzalkiKomorkiWStronie = wartoscY+9;
	}
	/**
	 * Ta metoda usuwa zaznaczenia po zakoñczeniu z³o¿onego procesu
	 * stronicowania.
	 *
	 */
	public void zakonczOstatecznie()
	{
		// 300 meets every threshold in paint but equals none of them. The whole diagram, including
		// the page and both page arrows, is therefore drawn in the normal colour.
		krokStronicowania = 300;
		getAdrLiniowy_11_0().setBorder(wlasciwosci.getRamkaNormalna());
		getAdrLiniowy_11_0().setForeground(wlasciwosci.getKolorNormalny());
		getKomorka().setBorder(wlasciwosci.getRamkaNormalna());
		getKomorka().setForeground(wlasciwosci.getKolorNormalny());
	}
}
