/*
 * Builds and updates one Swing window that traces an instruction's memory access. It holds a text
 * field and button for entering an instruction, a results panel for segmentation and paging
 * values, a cache panel, and a panel of eight general registers. Each component is created lazily
 * by its own getter on first call and cached in a field, so later calls return that same
 * component. Every constructor calls initialize, which builds the whole tree at once. Outside code
 * reads the instruction text, gets button clicks through the supplied listener, and pushes display
 * strings through the public setters, which only replace label text.
 */
package obbetia.panelGlowny;

import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import struktury.RejestrOgolny;
import struktury.RejestryOgolne;

import util.NotacjaLiczb;

/**
 * Positions are absolute everywhere except the instruction row. The content pane and three of the
 * four panels use a null layout, so every child needs explicit bounds. panelRozkazu keeps the
 * default JPanel layout.
 */
public class Okno extends JFrame {

	/**
	 * Text of the Execute button. The button sets no action command, so Swing reports this text as
	 * its command. A listener can therefore compare the event's action command with this constant
	 * to recognise the button.
	 */
	public static final String PRZYCISK_WYKONAJ_ROZKAZ = "Execute";
	
	/**
	 * Root of the component tree. getJContentPane fills it once and then returns the same panel.
	 */
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JTextField poleRozkazu = null;
	private JButton przycisk = null;
	/**
	 * Receives clicks from the Execute button. It is bound only inside getJContentPane, so a value
	 * assigned after construction would never reach the button.
	 */
	private ActionListener actionListener;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel adresGDT = null;
	private JLabel adresLDT = null;
	private JLabel jLabel3 = null;
	private JLabel adresSegmentu = null;
	private JLabel jLabel4 = null;
	private JLabel adresLiniowy = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel adresFizyczny = null;
	private JLabel offset = null;
	private JLabel NrStr = null;
	private JLabel NrElWTS = null;
	private JLabel nrStrZTS = null;
	private JLabel nrElWKTS = null;
	private JLabel nrStrZKTS = null;
	/**
	 * Instruction row: caption, input field and button, laid out by the panel itself rather than
	 * by bounds.
	 */
	private JPanel panelRozkazu = null;
	private JPanel panelWynikow = null;
	private JPanel panelRejestrow = null;
	private JLabel jLabel14 = null;
	private JLabel jLabel15 = null;
	private JLabel EAX = null;
	/**
	 * Source of the initial text of the register labels. The field initializer runs before any
	 * constructor body, so this default instance (built with hexadecimal notation) exists when
	 * initialize reads it in the constructors that take no register set. The labels ask for binary
	 * notation explicitly, whatever notation this instance was built with.
	 */
	private RejestryOgolne rejestryOgolne = new RejestryOgolne(new NotacjaLiczb(NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA));
	private JLabel jLabel16 = null;
	private JLabel jLabel17 = null;
	private JLabel jLabel18 = null;
	private JLabel jLabel19 = null;
	private JLabel jLabel20 = null;
	private JLabel jLabel21 = null;
	private JLabel EBX = null;
	private JLabel ECX = null;
	private JLabel EDX = null;
	private JLabel ESI = null;
	private JLabel EDI = null;
	private JLabel EBP = null;
	private JLabel jLabel22 = null;
	private JLabel ESP = null;
	private JLabel jLabel23 = null;
	/**
	 * Cache-memory panel, placed in the middle column by its getter.
	 */
	private JPanel jPanel = null;
	private JLabel jLabel24 = null;
	private JLabel jLabel25 = null;
	private JLabel jLabel26 = null;
	private JLabel jLabel27 = null;
	private JLabel cacheAdresFizyczny = null;
	private JLabel cacheNrStr = null;
	private JLabel cacheNrLinii = null;
	private JLabel cacheNrDwuslowa = null;
	private JLabel jLabel28 = null;
	private JLabel cacheWartoscDwuslowa = null;





	/**
	 * Uses the default register set. actionListener stays null here, so this class attaches no
	 * click handler of its own.
	 */
	public Okno() throws HeadlessException {
		initialize();
	}

	
	/**
	 * Only this constructor stores the listener and the register set; the others show a register
	 * set of their own. It must store both before initialize runs, because building the register
	 * panel reads every general register from rejestryOgolne and attaches actionListener to the
	 * button.
	 */
	public Okno(ActionListener actionListener, RejestryOgolne rejestryOgolne) throws HeadlessException {
		this.actionListener = actionListener;
		this.rejestryOgolne = rejestryOgolne;
		initialize();
	}

	/**
	 * Same as the no-argument form but on the given graphics configuration. The listener and
	 * register set keep their defaults.
	 */
	public Okno(GraphicsConfiguration gc) {
		super(gc);
		initialize();
	}

	/**
	 * The title given here does not last: initialize then sets its own fixed title.
	 */
	public Okno(String title) throws HeadlessException {
		super(title);
		initialize();
	}

	/**
	 * Both arguments reach JFrame, but initialize then replaces the title just as in the
	 * single-title constructor.
	 */
	public Okno(String title, GraphicsConfiguration gc) {
		super(title, gc);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// On this first call getJContentPane builds every panel and label, so all getters later
		// return components that are already placed.
		this.setContentPane(getJContentPane());
		// Fixed size. The panels reach at most x=760 (register panel 560+200) and y=462 (results
		// panel 100+362), within these bounds.
		this.setSize(800, 600);
		// Closing this window ends the whole JVM, not only this frame.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// This overrides any title passed to a titled constructor. Nothing here makes the frame
		// visible; the caller has to do that.
		this.setTitle("Memory Visualization");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Runs only once. Later calls return the built pane without adding the panels again or
		// attaching the listener a second time, which would make each click fire twice.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// Null layout: each of the four panels shows only where its own getter's setBounds
			// puts it.
			jContentPane.setLayout(null);
			jContentPane.add(getPanelRozkazu(), null);
			jContentPane.add(getPanelWynikow(), null);
			jContentPane.add(getPanelRejestrow(), null);
			jContentPane.add(getJPanel(), null);
			// getPrzycisk returns the same button getPanelRozkazu already placed, so the listener
			// lands on the visible button.
			getPrzycisk().addActionListener(actionListener);
			jContentPane.setFont(new Font("Dialog", Font.PLAIN, 8));
		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Caption for the instruction field. It has no bounds because panelRozkazu's own layout
		// positions it.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Write instruction:");
			jLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel;
	}

	/**
	 * This method initializes poleRozkazu	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getPoleRozkazu() {
		if (poleRozkazu == null) {
			// Starts with a sample instruction and a preferred width of about 10 columns.
			// getTrescRozkazu reads the text back unchanged.
			poleRozkazu = new JTextField("mov ax, ds:23",10);
		}
		return poleRozkazu;
	}

	/**
	 * This method initializes przycisk	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getPrzycisk() {
		// There is one button for the life of the window. The listener binding and
		// enablePrzyciskWykonaj both go through this getter, so they act on the same instance.
		if (przycisk == null) {
			przycisk = new JButton();
			przycisk.setText(PRZYCISK_WYKONAJ_ROZKAZ);
		}
		return przycisk;
	}

	/**
	 * Returns whatever the field holds at the moment of the call, untrimmed and possibly empty.
	 * Parsing is left to the caller.
	 */
	public String getTrescRozkazu(){
		return getPoleRozkazu().getText();
	}
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(60, 35, 80, 20);
			jLabel1.setText("GDT address:");
			// Captions in the results panel are right-aligned so that each ends at x=140 (here
			// 60+80), just left of its value at x=145. Rows are 25 px apart.
			jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(60, 60, 80, 20);
			jLabel2.setText("LDT address:");
			jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel2;
	}

	/**
	 * This method initializes adresGDT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdresGDT() {
		if (adresGDT == null) {
			adresGDT = new JLabel();
			// Value cells start empty and stay blank until their setter is called. At x=145 with
			// width 60 each ends at x=205, inside the 250-px panel.
			adresGDT.setBounds(145, 35, 60, 20);
			adresGDT.setText("");
			adresGDT.setFont(new Font("Dialog", Font.PLAIN, 12));
			adresGDT.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return adresGDT;
	}

	/**
	 * This method initializes adresLDT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdresLDT() {
		if (adresLDT == null) {
			adresLDT = new JLabel();
			adresLDT.setBounds(145, 60, 60, 20);
			adresLDT.setText("");
			adresLDT.setFont(new Font("Dialog", Font.PLAIN, 12));
			adresLDT.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return adresLDT;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			// A wider box (x=30..140) gives the longer caption room while it still ends at x=140
			// like the others.
			jLabel3.setBounds(30, 85, 110, 20);
			jLabel3.setText("Segment address:");
			jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel3;
	}

	/**
	 * This method initializes adresSegmentu	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdresSegmentu() {
		if (adresSegmentu == null) {
			adresSegmentu = new JLabel();
			adresSegmentu.setBounds(145, 85, 60, 20);
			adresSegmentu.setText("");
			adresSegmentu.setFont(new Font("Dialog", Font.PLAIN, 12));
			adresSegmentu.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return adresSegmentu;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(45, 110, 95, 20);
			jLabel4.setText("Linear address:");
			jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel4;
	}

	/**
	 * This method initializes adresLiniowy	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdresLiniowy() {
		if (adresLiniowy == null) {
			adresLiniowy = new JLabel();
			adresLiniowy.setBounds(145, 110, 60, 20);
			adresLiniowy.setText("");
			adresLiniowy.setFont(new Font("Dialog", Font.PLAIN, 12));
			adresLiniowy.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return adresLiniowy;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			// Heading above the segmentation rows at y=35..110. A second heading at y=148 opens
			// the paging block.
			jLabel5.setBounds(90, 8, 100, 21);
			jLabel5.setText("Segmentation");
			jLabel5.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			// Paging heading. It sits 38 px below the last segmentation row at y=110, which
			// visually separates the two blocks.
			jLabel6.setBounds(91, 148, 106, 21);
			jLabel6.setText("Paging");
			jLabel6.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			// First paging row. Its value is shown by nrStrZKTS, which has the same y=175, so the
			// caption and field name differ. The rows continue every 25 px down to y=325.
			jLabel7.setBounds(40, 175, 100, 20);
			jLabel7.setText("Page No with PD:");
			jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(36, 200, 104, 20);
			jLabel8.setText("Element No in PD:");
			jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setBounds(40, 225, 100, 20);
			jLabel9.setText("Page No with PT:");
			jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(38, 250, 102, 20);
			jLabel10.setText("Element No in PT:");
			jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			// Short caption, so the box starts at x=85 and still ends at 140 (85+55).
			jLabel11.setBounds(85, 275, 55, 20);
			jLabel11.setText("Page No:");
			jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(96, 300, 44, 20);
			jLabel12.setText("Offset:");
			jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			// Bottom row of the results panel. It ends at 325+20=345, inside the panel's height of
			// 362.
			jLabel13.setBounds(35, 325, 105, 20);
			jLabel13.setText("Physical address:");
			jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel13;
	}

	/**
	 * This method initializes adresFizyczny	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdresFizyczny() {
		if (adresFizyczny == null) {
			adresFizyczny = new JLabel();
			adresFizyczny.setBounds(145, 325, 60, 20);
			adresFizyczny.setText("");
			adresFizyczny.setFont(new Font("Dialog", Font.PLAIN, 12));
			adresFizyczny.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return adresFizyczny;
	}

	/**
	 * This method initializes offset	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getOffset() {
		if (offset == null) {
			offset = new JLabel();
			offset.setBounds(145, 300, 60, 20);
			offset.setText("");
			offset.setFont(new Font("Dialog", Font.PLAIN, 12));
			offset.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return offset;
	}

	/**
	 * This method initializes NrStr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getNrStr() {
		if (NrStr == null) {
			NrStr = new JLabel();
			NrStr.setBounds(145, 275, 60, 20);
			NrStr.setText("");
			NrStr.setFont(new Font("Dialog", Font.PLAIN, 12));
			NrStr.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return NrStr;
	}

	/**
	 * This method initializes NrElWTS	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getNrElWTS() {
		if (NrElWTS == null) {
			NrElWTS = new JLabel();
			NrElWTS.setBounds(145, 250, 60, 20);
			NrElWTS.setText("");
			NrElWTS.setFont(new Font("Dialog", Font.PLAIN, 12));
			NrElWTS.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return NrElWTS;
	}

	/**
	 * This method initializes nrStrZTS	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getNrStrZTS() {
		if (nrStrZTS == null) {
			nrStrZTS = new JLabel();
			nrStrZTS.setBounds(145, 225, 60, 20);
			nrStrZTS.setText("");
			nrStrZTS.setFont(new Font("Dialog", Font.PLAIN, 12));
			nrStrZTS.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return nrStrZTS;
	}

	/**
	 * This method initializes nrElWKTS	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getNrElWKTS() {
		if (nrElWKTS == null) {
			nrElWKTS = new JLabel();
			nrElWKTS.setBounds(145, 200, 60, 20);
			nrElWKTS.setText("");
			nrElWKTS.setFont(new Font("Dialog", Font.PLAIN, 12));
			nrElWKTS.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return nrElWKTS;
	}

	/**
	 * This method initializes nrStrZKTS	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getNrStrZKTS() {
		if (nrStrZKTS == null) {
			nrStrZKTS = new JLabel();
			nrStrZKTS.setBounds(145, 175, 60, 20);
			nrStrZKTS.setText("");
			nrStrZKTS.setFont(new Font("Dialog", Font.PLAIN, 12));
			nrStrZKTS.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return nrStrZKTS;
	}

	/**
	 * This method initializes panelRozkazu	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelRozkazu() {
		if (panelRozkazu == null) {
			panelRozkazu = new JPanel();
			// With the panel's default flow layout, this adding order (label, field, button) is
			// also their left-to-right order on screen.
			panelRozkazu.add(getJLabel(), null);
			panelRozkazu.add(getPoleRozkazu(), null);
			panelRozkazu.add(getPrzycisk(), null);
			// Sits at the top of the frame, above the three column panels that all start at y=100.
			panelRozkazu.setBounds(212, 13, 389, 35);
		}
		return panelRozkazu;
	}

	/**
	 * This method initializes panelWynikow	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelWynikow() {
		if (panelWynikow == null) {
			panelWynikow = new JPanel();
			// Null layout, so each child must carry its own bounds. A child added without
			// setBounds keeps size zero and does not appear.
			panelWynikow.setLayout(null);
			panelWynikow.add(getJLabel1(), null);
			panelWynikow.add(getJLabel2(), null);
			panelWynikow.add(getAdresGDT(), null);
			panelWynikow.add(getAdresLDT(), null);
			panelWynikow.add(getJLabel3(), null);
			panelWynikow.add(getAdresSegmentu(), null);
			panelWynikow.add(getJLabel4(), null);
			panelWynikow.add(getAdresLiniowy(), null);
			panelWynikow.add(getJLabel5(), null);
			panelWynikow.add(getJLabel6(), null);
			panelWynikow.add(getJLabel7(), null);
			panelWynikow.add(getJLabel8(), null);
			panelWynikow.add(getJLabel9(), null);
			panelWynikow.add(getJLabel10(), null);
			panelWynikow.add(getJLabel11(), null);
			panelWynikow.add(getJLabel12(), null);
			panelWynikow.add(getJLabel13(), null);
			// Paging values by row, each beside the caption with the same y: nrStrZKTS 175,
			// nrElWKTS 200, nrStrZTS 225, NrElWTS 250, NrStr 275, offset 300, adresFizyczny 325.
			panelWynikow.add(getAdresFizyczny(), null);
			panelWynikow.add(getOffset(), null);
			panelWynikow.add(getNrStr(), null);
			panelWynikow.add(getNrElWTS(), null);
			panelWynikow.add(getNrStrZTS(), null);
			panelWynikow.add(getNrElWKTS(), null);
			panelWynikow.add(getNrStrZKTS(), null);
			// Left column of the frame, x=30..280. The cache panel starts at x=310 and the
			// register panel at x=560, so the columns do not overlap.
			panelWynikow.setBounds(30, 100, 250, 362);
		}
		return panelWynikow;
	}

	/**
	 * This method initializes panelRejestrow	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPanelRejestrow() {
		if (panelRejestrow == null) {
			panelRejestrow = new JPanel();
			panelRejestrow.setLayout(null);
			panelRejestrow.add(getJLabel14(), null);
			panelRejestrow.add(getJLabel15(), null);
			panelRejestrow.add(getEAX(), null);
			panelRejestrow.add(getJLabel16(), null);
			panelRejestrow.add(getJLabel17(), null);
			panelRejestrow.add(getJLabel18(), null);
			panelRejestrow.add(getJLabel19(), null);
			panelRejestrow.add(getJLabel20(), null);
			panelRejestrow.add(getJLabel21(), null);
			panelRejestrow.add(getEBX(), null);
			panelRejestrow.add(getECX(), null);
			panelRejestrow.add(getEDX(), null);
			panelRejestrow.add(getESI(), null);
			panelRejestrow.add(getEDI(), null);
			panelRejestrow.add(getEBP(), null);
			panelRejestrow.add(getJLabel22(), null);
			panelRejestrow.add(getESP(), null);
			// Right column, x=560..760. Its height of 242 holds eight register rows, the last
			// ending at 210+20=230.
			panelRejestrow.setBounds(560, 100, 200, 242);
		}
		return panelRejestrow;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setBounds(50, 35, 30, 20);
			jLabel14.setText("EAX");
			// Register names occupy x=50..80, and their values start at x=85.
			jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			// The heading spans nearly the whole 200-px panel (x=5..195), so centred text sits
			// over both the name and value columns.
			jLabel15.setBounds(5, 8, 190, 21);
			jLabel15.setText("General purpose registers");
			jLabel15.setFont(new Font("Dialog", Font.BOLD, 14));
			jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabel15;
	}

	/**
	 * This method initializes EAX	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getEAX() {
		if (EAX == null) {
			EAX = new JLabel();
			EAX.setBounds(85, 35, 60, 20);
			// The value is read once, when the label is built: the register's value at that time,
			// formatted in binary. This getter never reads the register again. A later change
			// shows up only when setEAX is called.
			EAX.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_EAX).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			EAX.setHorizontalAlignment(SwingConstants.RIGHT);
			EAX.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return EAX;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setBounds(50, 60, 30, 20);
			jLabel16.setText("EBX");
			jLabel16.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setBounds(50, 85, 30, 20);
			jLabel17.setText("ECX");
			jLabel17.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setBounds(50, 110, 30, 20);
			jLabel18.setText("EDX");
			jLabel18.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel18;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setBounds(50, 135, 30, 20);
			jLabel19.setText("ESI");
			jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel19;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setBounds(50, 160, 30, 20);
			jLabel20.setText("EDI");
			jLabel20.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel20;
	}

	/**
	 * This method initializes jLabel21	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setBounds(50, 185, 30, 20);
			jLabel21.setText("EBP");
			jLabel21.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel21;
	}

	/**
	 * This method initializes jLabel22	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setBounds(50, 210, 30, 20);
			jLabel22.setText("ESP");
			jLabel22.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel22;
	}

	/**
	 * This method initializes EBX	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getEBX() {
		if (EBX == null) {
			EBX = new JLabel();
			EBX.setBounds(85, 60, 60, 20);
			// Same one-time binary snapshot as EAX, taken for EBX. Each register label reads its
			// own RN_ constant, so changing the constant here would show another register under
			// this name.
			EBX.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_EBX).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			EBX.setHorizontalAlignment(SwingConstants.RIGHT);
			EBX.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return EBX;
	}

	/**
	 * This method initializes ECX	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getECX() {
		if (ECX == null) {
			ECX = new JLabel();
			ECX.setBounds(85, 85, 60, 20);
			ECX.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_ECX).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			ECX.setHorizontalAlignment(SwingConstants.RIGHT);
			ECX.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return ECX;
	}

	/**
	 * This method initializes EDX	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getEDX() {
		if (EDX == null) {
			EDX = new JLabel();
			EDX.setBounds(85, 110, 60, 20);
			EDX.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_EDX).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			EDX.setHorizontalAlignment(SwingConstants.RIGHT);
			EDX.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return EDX;
	}

	/**
	 * This method initializes ESI	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getESI() {
		if (ESI == null) {
			ESI = new JLabel();
			ESI.setBounds(85, 135, 60, 20);
			ESI.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_ESI).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			ESI.setHorizontalAlignment(SwingConstants.RIGHT);
			ESI.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return ESI;
	}

	/**
	 * This method initializes EDI	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getEDI() {
		if (EDI == null) {
			EDI = new JLabel();
			EDI.setBounds(85, 160, 60, 20);
			EDI.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_EDI).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			EDI.setHorizontalAlignment(SwingConstants.RIGHT);
			EDI.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return EDI;
	}

	/**
	 * This method initializes EBP	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getEBP() {
		if (EBP == null) {
			EBP = new JLabel();
			EBP.setBounds(85, 185, 60, 20);
			EBP.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_EBP).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			EBP.setHorizontalAlignment(SwingConstants.RIGHT);
			EBP.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return EBP;
	}

	/**
	 * This method initializes ESP	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getESP() {
		if (ESP == null) {
			ESP = new JLabel();
			ESP.setBounds(85, 210, 60, 20);
			ESP.setText(NotacjaLiczb.getWartoscWNotacjiLiczbowej(rejestryOgolne.getRejestr(RejestrOgolny.RN_ESP).getWartosc(), NotacjaLiczb.NOTACJA_LICZBY_BINARNA).toString());
			ESP.setHorizontalAlignment(SwingConstants.RIGHT);
			ESP.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return ESP;
	}

	/**
	 * This method initializes jLabel23	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			// Built first but it is the fourth row (y=110) of the cache panel. Rows there run
			// y=35..135, with captions ending at x=115 and values starting at x=120.
			jLabel23.setBounds(25, 110, 90, 20);
			jLabel23.setText("Doubleword No:");
			jLabel23.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel23;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJLabel23(), null);
			jPanel.add(getJLabel24(), null);
			jPanel.add(getJLabel25(), null);
			jPanel.add(getJLabel26(), null);
			jPanel.add(getJLabel27(), null);
			jPanel.add(getCacheAdresFizyczny(), null);
			jPanel.add(getCacheNrStr(), null);
			jPanel.add(getCacheNrLinii(), null);
			jPanel.add(getCacheNrDwuslowa(), null);
			jPanel.add(getJLabel28(), null);
			jPanel.add(getCacheWartoscDwuslowa(), null);
			// Middle column, x=310..530, between the results and register panels. Its height of
			// 160 holds the last row, which ends at 135+20=155.
			jPanel.setBounds(310, 100, 220, 160);
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel24	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			// Centred heading over the cache panel, matching the bold 14-pt headings of the other
			// panels.
			jLabel24.setBounds(52, 8, 118, 21);
			jLabel24.setText("Cache Memory");
			jLabel24.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel24.setFont(new Font("Dialog", Font.BOLD, 14));
		}
		return jLabel24;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			// Same caption text as the results panel's jLabel13, but it must be a separate label:
			// a Swing component can sit in only one container at a time.
			jLabel25.setBounds(10, 35, 105, 20);
			jLabel25.setText("Physical address:");
			jLabel25.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel25;
	}

	/**
	 * This method initializes jLabel26	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setBounds(60, 60, 55, 20);
			jLabel26.setText("Page No:");
			jLabel26.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel26;
	}

	/**
	 * This method initializes jLabel27	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setBounds(65, 85, 50, 20);
			jLabel27.setText("Line No:");
			jLabel27.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel27;
	}

	/**
	 * This method initializes cacheAdresFizyczny	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getCacheAdresFizyczny() {
		if (cacheAdresFizyczny == null) {
			cacheAdresFizyczny = new JLabel();
			// Cache values start blank and change only through the setters below.
			cacheAdresFizyczny.setBounds(120, 35, 60, 20);
			cacheAdresFizyczny.setText("");
			cacheAdresFizyczny.setHorizontalAlignment(SwingConstants.RIGHT);
			cacheAdresFizyczny.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return cacheAdresFizyczny;
	}

	/**
	 * This method initializes cacheNrStr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getCacheNrStr() {
		if (cacheNrStr == null) {
			cacheNrStr = new JLabel();
			cacheNrStr.setBounds(120, 60, 60, 20);
			cacheNrStr.setText("");
			cacheNrStr.setHorizontalAlignment(SwingConstants.RIGHT);
			cacheNrStr.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return cacheNrStr;
	}

	/**
	 * This method initializes cacheNrLinii	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getCacheNrLinii() {
		if (cacheNrLinii == null) {
			cacheNrLinii = new JLabel();
			cacheNrLinii.setBounds(120, 85, 60, 20);
			cacheNrLinii.setText("");
			cacheNrLinii.setHorizontalAlignment(SwingConstants.RIGHT);
			cacheNrLinii.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return cacheNrLinii;
	}

	/**
	 * This method initializes cacheNrDwuslowa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getCacheNrDwuslowa() {
		if (cacheNrDwuslowa == null) {
			cacheNrDwuslowa = new JLabel();
			cacheNrDwuslowa.setBounds(120, 110, 60, 20);
			cacheNrDwuslowa.setText("");
			cacheNrDwuslowa.setHorizontalAlignment(SwingConstants.RIGHT);
			cacheNrDwuslowa.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return cacheNrDwuslowa;
	}


	/**
	 * Each setter gets its label through the getter, which returns the instance that is already
	 * placed, and then replaces the text. Nothing is checked or formatted, so the caller supplies
	 * the final display string. An empty string leaves the cell blank.
	 */
	public void setAdresGDT (String tekst){
		getAdresGDT().setText(tekst);
	}
	public void setAdresLDT (String tekst){
		getAdresLDT().setText(tekst);
	}
	public void setAdresSegmentu (String tekst){
		getAdresSegmentu().setText(tekst);
	}
	public void setAdresLiniowy (String tekst){
		getAdresLiniowy().setText(tekst);
	}
	/**
	 * Fills the value beside the "Page No with PD:" caption (y=175), despite the different naming.
	 */
	public void setNrStrZKTS (String tekst){
		getNrStrZKTS().setText(tekst);
	}
	public void setNrElWKTS (String tekst){
		getNrElWKTS().setText(tekst);
	}
	public void setNrStrZTS (String tekst){
		getNrStrZTS().setText(tekst);
	}
	public void setNrElWTS (String tekst){
		getNrElWTS().setText(tekst);
	}
	/**
	 * Fills the "Page No:" row of the paging block (y=275). The cache panel has its own
	 * page-number cell, filled by setCacheNrStr.
	 */
	public void setNrStr (String tekst){
		getNrStr().setText(tekst);
	}
	public void setOffset (String tekst){
		getOffset().setText(tekst);
	}
	public void setAdresFizyczny (String tekst){
		getAdresFizyczny().setText(tekst);
	}
	/**
	 * Cache setters fill cells in the middle panel that are separate from the results panel, even
	 * where the captions match. To show a physical address in both places, both setAdresFizyczny
	 * and setCacheAdresFizyczny are needed.
	 */
	public void setCacheAdresFizyczny (String tekst){
		getCacheAdresFizyczny().setText(tekst);
	}
	public void setCacheNrStr (String tekst){
		getCacheNrStr().setText(tekst);
	}
	public void setCacheNrLinii (String tekst){
		getCacheNrLinii().setText(tekst);
	}
	public void setCacheNrDwuslowa (String tekst){
		getCacheNrDwuslowa().setText(tekst);
	}
	public void setCacheWartoscDwuslowa (String tekst){
		getCacheWartoscDwuslowa().setText(tekst);
	}
	/**
	 * Register setters replace the binary text set at construction with whatever string is passed.
	 * After the first call, the format shown is the caller's choice.
	 */
	public void setEAX(String tekst){
		getEAX().setText(tekst);
	}
	public void setEBX(String tekst){
		getEBX().setText(tekst);
	}
	public void setECX(String tekst){
		getECX().setText(tekst);
	}
	public void setEDX(String tekst){
		getEDX().setText(tekst);
	}
	public void setESI(String tekst){
		getESI().setText(tekst);
	}
	public void setEDI(String tekst){
		getEDI().setText(tekst);
	}
	public void setEBP(String tekst){
		getEBP().setText(tekst);
	}
	public void setESP(String tekst){
		getESP().setText(tekst);
	}
	/**
	 * This method initializes jLabel28	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel28() {
		if (jLabel28 == null) {
			jLabel28 = new JLabel();
			// Last cache row. Its value, cacheWartoscDwuslowa, has the same y=135.
			jLabel28.setBounds(10, 135, 105, 20);
			jLabel28.setText("Doubleword value:");
			jLabel28.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jLabel28;
	}

	/**
	 * This method initializes cacheWartoscDwuslowa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getCacheWartoscDwuslowa() {
		if (cacheWartoscDwuslowa == null) {
			cacheWartoscDwuslowa = new JLabel();
			cacheWartoscDwuslowa.setBounds(120, 135, 60, 20);
			cacheWartoscDwuslowa.setText("");
			cacheWartoscDwuslowa.setHorizontalAlignment(SwingConstants.RIGHT);
			cacheWartoscDwuslowa.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return cacheWartoscDwuslowa;
	}
	/**
	 * Enables or disables the Execute button. While it is disabled, clicks on it produce no action
	 * events, so the listener is not called.
	 */
	public void enablePrzyciskWykonaj(boolean stan){
		getPrzycisk().setEnabled(stan);
	}
}
