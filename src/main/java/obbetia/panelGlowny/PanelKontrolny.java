/*
 * Shows a row of three buttons, Play, Step and All, which all report to one ActionListener; the
 * listener tells them apart by their text, held in the public constants. The panel sets fixed
 * bounds on itself, so its parent has to use a null layout.
 */
package obbetia.panelGlowny;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PanelKontrolny extends JPanel {
    public static final String PRZYCISK_PLAY = "Play";
    public static final String PRZYCISK_STEP = "Step";
    public static final String PRZYCISK_ALL  = "All";
    private ActionListener actionListener;

    private JPanel jContentPane = null;

    private JButton przyciskPlay = null;

    private JButton przyciskStep = null;

    private JButton przyciskAll = null;
    /**
     * Tworzy panel z przyciskami sterujacymi i podpina do nich kontroler
     */
    public PanelKontrolny(ActionListener actionListener) {
        super();
        this.actionListener = actionListener;
        // The listener is stored before initialize, which attaches it to each button.
        initialize();
    }

    private void initialize() {
        // One row with no column count, so the three buttons share the 190-pixel width equally,
        // about 63 pixels each.
        GridLayout layGridLayout1 = new GridLayout();
        layGridLayout1.setRows(1);
        setLayout(layGridLayout1);
        add(getPrzyciskPlay(), null);
        add(getPrzyciskStep(), null);
        add(getPrzyciskAll(), null);

        // Same x and y as the Execute button in PanelRozkazu, which starts with this panel hidden.
        this.setBounds(120, 10, 190, 25);

        getPrzyciskPlay().addActionListener(actionListener);
        getPrzyciskStep().addActionListener(actionListener);
        getPrzyciskAll().addActionListener(actionListener);
    }

    private JButton getPrzyciskPlay() {
        if (przyciskPlay == null) {
            przyciskPlay = new JButton();
            przyciskPlay.setText(PRZYCISK_PLAY);
        }
        return przyciskPlay;
    }

    private JButton getPrzyciskStep() {
        if (przyciskStep == null) {
            przyciskStep = new JButton();
            przyciskStep.setText(PRZYCISK_STEP);
        }
        return przyciskStep;
    }

    private JButton getPrzyciskAll() {
        if (przyciskAll == null) {
            przyciskAll = new JButton();
            przyciskAll.setText(PRZYCISK_ALL);
        }
        return przyciskAll;
    }
}
