/*
 * Main window of the memory visualization: an 800x600 frame whose null-layout content pane holds
 * segmentation, cache, paging and command panels, each placed by its own bounds. All panels share
 * one WlasciwosciRysowania object and are created lazily, once, by private getters. The public
 * methods form a facade for a controller: each pushes one value into the panel that draws that
 * step and usually repaints it, following the address path from segmentation through paging to
 * cache. The stages hand off in setNrStrZKTS, which closes segmentation and starts paging, and in
 * pokazElKatalogu, which closes paging and starts the cache view.
 */
package obbetia.panelGlowny;

import java.awt.HeadlessException;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import struktury.RejestryOgolne;

public class Okno2 extends JFrame {

    /**
     * Controller handed to the command panel; it is read only when that panel is first created.
     */
    private ActionListener actionListener;    
    private RejestryOgolne rejestryOgolne;

	private JPanel panelGlowny = null;

    private JButton jButton = null;

    private PanelSegmentacji panelSegmentacji = null;

    private PanelCache panelCache = null;

    private PanelStronicowania panelStronicowania = null;

	private PanelRozkazu panelRozkazu = null;

    private JLabel tytulStronicowania = null;

    private JLabel tytulCache = null;
    
    /**
     * One instance shared by every panel; it must exist before any panel getter runs.
     */
    private WlasciwosciRysowania wlasciwosciRysowania;
//------------KONSTRUKTORY------------------------------------------------------
    public Okno2(ActionListener actionListener,RejestryOgolne rejestryOgolne) throws HeadlessException {
        super();
        this.actionListener = actionListener;
        this.rejestryOgolne = rejestryOgolne;
        // Fields are assigned before initialize because building the command panel reads
        // actionListener.
        initialize();
    }
	/**
	 * Leaves actionListener and rejestryOgolne null, so the Execute and control buttons get no
	 * controller.
	 */
	public Okno2() {
		super();
        initialize();
	}
    
//------------INITIALIZE---------------------------------------------------------    
	/**
	 * This method initializes this
	 */
	private void initialize() {
        // Created first because getPanelGlowny below builds every panel, and each panel
        // constructor receives this object.
        wlasciwosciRysowania = new WlasciwosciRysowania();
        this.setSize(800, 600);
        this.setContentPane(getPanelGlowny());
        this.setTitle("Memory Visualization");
        // Closing the frame ends the whole application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Calls inicjalizuj on the segmentation, paging and cache panels but not on the command panel;
	 * the getters create any panel that does not exist yet.
	 */
	public void inicjalizuj() {
        getPanelSegmentacji().inicjalizuj();
        getPanelStronicowania().inicjalizuj();
        getPanelCache().inicjalizuj();
	}
	/**
	 * This method initializes panelGlowny
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelGlowny() {
		// Builds the pane once; later calls return the same instance.
		if (panelGlowny == null) {
            panelGlowny = new JPanel();      
			panelGlowny.setBounds(0, 0, 800, 600);
			// With a null layout each child keeps the bounds it set for itself, for example the
			// command panel at x 470 with width 325 inside the 800-wide frame.
			panelGlowny.setLayout(null);
            panelGlowny.add(getPanelSegmentacji(), null);
            panelGlowny.add(getPanelCache(), null);
            panelGlowny.add(getPanelStronicowania(), null);
            panelGlowny.add(getPanelRozkazu(), null);
		}
		return panelGlowny;
	}

    private PanelSegmentacji getPanelSegmentacji() {
        if (panelSegmentacji == null)
            panelSegmentacji = new PanelSegmentacji(wlasciwosciRysowania);
        return panelSegmentacji;
    }
    
    /**
     * Reads the instruction text currently in the command panel's text field.
     */
    public String getTrescRozkazu() {return getPanelRozkazu().getTrescRozkazu();}

    public void setKomunikat(String tekst) {getPanelRozkazu().setKomunikat(tekst);}

    private PanelCache getPanelCache() {
	    if (panelCache == null)
            panelCache = new PanelCache(wlasciwosciRysowania);
	    return panelCache;
    }

    private PanelStronicowania getPanelStronicowania() {
        if (panelStronicowania == null)
            panelStronicowania = new PanelStronicowania(wlasciwosciRysowania);
        return panelStronicowania;
    }

    private PanelRozkazu getPanelRozkazu() {
        if (panelRozkazu == null)
            panelRozkazu = new PanelRozkazu(actionListener,wlasciwosciRysowania);
        return panelRozkazu;
    }

    public void enablePrzyciskWykonaj(boolean stan) {
        getPanelRozkazu().getPrzycisk().setEnabled(stan);
    }

    /**
     * W³¹cznie i wy³¹czenie panelu tekstowego z rozkazem
     * @param stan true powoduje w³¹czenie pola
     */
    public void enablePoleRozkazu(boolean stan) {
        getPanelRozkazu().getPoleRozkazu().setEnabled(stan);
    }

    /**
     * Both visibility toggles target the same spot, x 120 and y 10 in the command panel; the
     * Execute button is 80 wide and the control panel 190 wide.
     */
    public void wystawPrzyciskWykonaj(boolean wystaw) {
        getPanelRozkazu().getPrzycisk().setVisible(wystaw);
    }

    public void wystawPanelKontrolny(boolean wystaw) {
        getPanelRozkazu().getPanelKontrolny().setVisible(wystaw);
    }

    /**
     * Wywo³anie powoduje zainicjowanie przerysowywanie panelu segmentacji
     * @param wartosc wartoœæ rejestru (32bity)
     */
    public void setGDTR(long wartosc) {
        // Every segmentation setter follows this pattern: store one value in the segmentation
        // panel, then repaint it so the step shows at once.
        getPanelSegmentacji().setGDTR(wartosc);
        getPanelSegmentacji().repaint();
    }


    /**
     * Wywo³anie powoduje zainicjowanie przerysowywanie panelu segmentacji
     * @param wartosc wartoœæ rejestru (32bity)
     */
    public void setLDTR(long wartosc) {
        getPanelSegmentacji().setLDTR(wartosc);
        getPanelSegmentacji().repaint();
    }


    /**
     * Wywo³anie powoduje zainicjowanie przerysowywanie panelu segmentacji
     * @param wartosc wartoœæ rejestru (32bity)
     */
    public void setAdresLDT(long wartosc) {
        getPanelSegmentacji().setAdresLDT(wartosc);
        getPanelSegmentacji().repaint();
    }

    /**
     * Wywo³anie powoduje zainicjowanie przerysowywanie panelu segmentacji
     * @param wartosc wartoœæ rejestru (32bity)
     */
    public void setRejSeg(long wartosc) {
        getPanelSegmentacji().setRejSeg(wartosc);
        getPanelSegmentacji().repaint();
    }

    public void setAdresSegmentu(long wartosc) {
        getPanelSegmentacji().setAdresSegmentu(wartosc);
        getPanelSegmentacji().repaint();
    }

    public void setOffsetLiniowy(long wartosc) {
        getPanelSegmentacji().setOffset(wartosc);
        getPanelSegmentacji().repaint();
    }

    public void setAdresLiniowy(long wartosc) {
        getPanelSegmentacji().setAdresLiniowy(wartosc);
        getPanelSegmentacji().repaint();
    }

    /**Konczy wizualizacje segmentacji i ustawia rejestr CR3 w panelu stronicowania
     * @param wartosc wartoœæ konfiguracyjna ustawiana w rejestrze CR3 (adres fizyczny ramki)
     */
    public void setNrStrZKTS(long wartosc) {
        // Stage boundary: segmentation is closed and repainted first, and only then does the
        // paging panel receive the value and repaint.
        getPanelSegmentacji().zakoncz();
        getPanelSegmentacji().repaint();           
        getPanelStronicowania().setCR3(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setAdrLiniowy_31_22(long wartosc) {
        // Does not repaint; the value appears on the paging panel's next repaint, such as the one
        // setAdrLiniowy_11_0 triggers.
        getPanelStronicowania().setAdrLiniowy_31_22(wartosc);
    }

    public void setAdrLiniowy_21_12(long wartosc) {
        // Also no repaint, like setAdrLiniowy_31_22.
        getPanelStronicowania().setAdrLiniowy_21_12(wartosc);
    }

    public void setAdrLiniowy_11_0(long wartosc) {
        // Repaints, so all linear-address parts set so far appear together.
        getPanelStronicowania().setAdrLiniowy_11_0(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setNrElWKTS(long wartosc) {
        getPanelStronicowania().setNrElWKTS(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setNrStrZTS(long wartosc) {
        getPanelStronicowania().setNrStrZTS(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setNrElWTS(long wartosc) {
        getPanelStronicowania().setNrElWTS(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setPWElTS(int bitP) {
        getPanelStronicowania().setPWElTS(bitP);
        getPanelStronicowania().repaint();
    }

    public void setNrStr(long wartosc) {
        getPanelStronicowania().setNrStr(wartosc);
        getPanelStronicowania().repaint();
    }

    public void setAdresFizyczny(long wartosc) {
        // The physical address feeds both the paging result and the cache view, so both panels are
        // updated and repainted.
        getPanelStronicowania().setAdresFizyczny(wartosc);
        getPanelStronicowania().repaint();
        getPanelCache().setAdresFizyczny(wartosc);
        getPanelCache().repaint();
    }

    public void setOffset(long wartosc) {
        // The offset is shown in both the paging and the cache panel, so both are updated and
        // repainted.
        getPanelStronicowania().setOffset(wartosc);
        getPanelStronicowania().repaint();        
        getPanelCache().setOffset(wartosc);
        getPanelCache().repaint();
    }

    public void pokazElKatalogu(int numerBloku, int wartosc) {
        // Stage boundary: closes and repaints the paging view, then shows the directory entry for
        // the given cache block.
        getPanelStronicowania().zakoncz();
        getPanelStronicowania().repaint();
        getPanelCache().pokazElKatalogu(numerBloku, wartosc);
        getPanelCache().repaint();
    }

    public void setElKatalogu(int numerBloku, int wartosc) {
        getPanelCache().setElKatalogu(numerBloku, wartosc);
        getPanelCache().repaint();
    }

    public void pokazKomorkeBloku(int numerBloku,int numerLinii, int numerDwuslowa) {
        getPanelCache().pokazKomorkeBloku(numerBloku,numerLinii, numerDwuslowa);
        getPanelCache().repaint();
    }

    /**
     * This and the cache methods below forward their arguments unchanged to the matching
     * PanelCache method and then repaint the cache panel.
     */
    public void setZawartoscDwuslowa(int numerBloku, long wartosc) {
        getPanelCache().setZawartoscDwuslowa(numerBloku, wartosc);
        getPanelCache().repaint();
    }

    public void pokazStrone() {
        getPanelStronicowania().pokazStrone();
        getPanelStronicowania().repaint();
    }

    public void setKomorkaStrony(long wartosc) {
        getPanelStronicowania().setKomorkaStrony(wartosc);
        getPanelStronicowania().repaint();
    }

    public void zakonczOstatecznieStronicowanie() {
        getPanelStronicowania().zakonczOstatecznie();
        getPanelStronicowania().repaint();
    }

    public void zakonczCache(int numerBloku) {
        getPanelCache().zakoncz(numerBloku);
        getPanelCache().repaint();
    }

    public void setNumerBlokuCache(int numerBloku) {
        getPanelCache().setNumerBlokuCache(numerBloku);
        getPanelCache().repaint();
    }

    public void pokazLRU_PC(int bitLRU, int numerLinii) {
        getPanelCache().pokazLRU(bitLRU, numerLinii);
        getPanelCache().repaint();
    }

    public void pokazLRUPoZmianie(int bitLRU) {
        getPanelCache().pokazLRUPoZmianie(bitLRU);
        getPanelCache().repaint();
    }

    public void zapiszNumerStronyDoKatalogu_PC(int bitLRU, int numerStrony, int numerLinii) {
        getPanelCache().zapiszNumerStronyDoKatalogu(bitLRU, numerStrony, numerLinii);
        getPanelCache().repaint();
    }

    public void zapiszLinieDoBloku_PC(int numerBloku, int numerLinii) {
        getPanelCache().zapiszLinieDoBloku(numerBloku, numerLinii);
        getPanelCache().repaint();
    }

    public void pokazKomorkeBlokuPoZapisaniu(int numerLinii, int numerDwuslowa) {
        getPanelCache().pokazKomorkeBlokuPoZapisaniu(numerLinii, numerDwuslowa);
        getPanelCache().repaint();
    }

    public void setZawartoscDwuslowaPoZapisaniu(long wartosc) {
        getPanelCache().setZawartoscDwuslowaPoZapisaniu(wartosc);
        getPanelCache().repaint();
    }

    public void zakonczCacheOstatecznie(int numerBloku) {
        getPanelCache().zakonczOstatecznie(numerBloku);
        getPanelCache().repaint();
    }




}
