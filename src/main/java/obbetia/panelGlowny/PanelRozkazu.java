/*
 * Command panel of the main window: a text field for the instruction, an Execute button, a message
 * label and a hidden PanelKontrolny, laid out by fixed bounds inside a 325x110 area. The button
 * and the control panel report to the controller given at construction. The rest of the program
 * reads the instruction through getTrescRozkazu and shows feedback through setKomunikat.
 */
package obbetia.panelGlowny;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelRozkazu extends JPanel {
    private WlasciwosciRysowania wlasciwosci;
    public static final String PRZYCISK_WYKONAJ_ROZKAZ = "Execute";
    private ActionListener actionListener;

    private JTextField poleRozkazu = null;

    private JButton przycisk = null;

    private JLabel komunikat = null;

    private PanelKontrolny panelKontrolny = null;

    //----------KONSTRUKTORY------------------------------------------------------
    public PanelRozkazu(ActionListener actionListener, WlasciwosciRysowania wlasciwosci) {
        super();
        // Both fields are needed by initialize: actionListener for the buttons, wlasciwosci for
        // the border and colors.
        this.actionListener = actionListener;
        this.wlasciwosci = wlasciwosci;
        initialize();
    }

    //----------INITIALIZE--------------------------------------------------------
    /**
     * This method initializes this
     */
    private void initialize() {
        this.setLayout(null);
        this.setBorder(wlasciwosci.getRamkaPanelu());
        this.setBackground(wlasciwosci.getKolorTla());
        this.add(getPoleRozkazu(), null);
        this.add(getPrzycisk(), null);
        this.add(getKomunikat(), null);
        this.add(getPanelKontrolny(), null);
        // Uses the field directly; it is non-null only because the previous line created it
        // through the getter.
        panelKontrolny.setVisible(false);
        // Top-right of the 800-wide window, ending at x 795.
        this.setBounds(470, 0, 325, 110);
    }

    /**
     * This method initializes poleRozkazu
     *
     * @return javax.swing.JTextField
     */
    public JTextField getPoleRozkazu() {
        if (poleRozkazu == null) {
            // Pre-filled with a sample instruction; the 10 columns only give a preferred width,
            // and the bounds below decide the real size.
            poleRozkazu = new JTextField("MOV AH,DS:23H", 10);
            poleRozkazu.setBounds(8, 12, 110, 20);
        }
        return poleRozkazu;
    }

    /**
     * This method initializes przycisk
     *
     * @return javax.swing.JButton
     */
    public JButton getPrzycisk() {
        if (przycisk == null) {
            przycisk = new JButton();
            przycisk.setText(PRZYCISK_WYKONAJ_ROZKAZ);
            przycisk.setBounds(120, 10, 80, 25);
            przycisk.addActionListener(actionListener);
        }
        return przycisk;
    }

    public String getTrescRozkazu() {
        return getPoleRozkazu().getText();
    }

    private JLabel getKomunikat() {
        if (komunikat == null) {
            komunikat = new JLabel();
            // Fills the panel below the field and button, 305 by 60 pixels.
            komunikat.setBounds(10, 45, 305, 60);
            komunikat.setForeground(wlasciwosci.getKolorNormalny());
            komunikat.setText("");
        }
        return komunikat;
    }

    public void setKomunikat(String tekst) {
        getKomunikat().setText(tekst);
    }

    public PanelKontrolny getPanelKontrolny() {
        if(panelKontrolny == null)
            panelKontrolny = new PanelKontrolny(actionListener);
        return panelKontrolny;
    }
}
