/*
 * Builds the application's Swing menu bar with File, View, Algorithm, Window and Help menus and
 * wires its items to controllers given at construction. The View radio items, the Algorithm items
 * and the Help items all report to one shared ActionListener. Swing takes an item's action command
 * from its text, so the label constants here also serve as the command names the controller
 * compares against. The four Window check boxes report to an ItemListener instead and stay
 * reachable through getCbmi, so a caller can read or set which windows are ticked. Only File >
 * Exit is handled here, by ending the JVM.
 */
package obbetia.panelGlowny;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public class MVMenuBar {
    /**
     * Size of the cbmi array; the registration loop in utworzWindowMenu touches every slot, so
     * every index below this count needs an item created for it.
     */
    public static final int MAX_ITEM_W_WINDOW = 4;
    public static final String ETYKIETA_LICZBY_BINARNA = "Binary";
    public static final String ETYKIETA_LICZBY_OKTALNA = "Octaly";
    public static final String ETYKIETA_LICZBY_DZIESIETNA = "Decimaly";
    public static final String ETYKIETA_LICZBY_HEKSADECYMALNA = "Hexadecimaly";
    public static final String ETYKIETA_HELP = "Help";
    public static final String ETYKIETA_ABOUT = "About";
    public static final String ETYKIETA_LRU = "LRU";
    public static final String ETYKIETA_LFU = "LFU";
    public static final String ETYKIETA_PRZELICZ_A = "Count statistics";
    public static final String ETYKIETA_OKNO_REJESTRY = "Registers";
    public static final String ETYKIETA_OKNO_PAMIEC_CACHE = "Cache Memory";
    public static final String ETYKIETA_OKNO_PAMIEC_OPERACYJNA = "Operating Memory";
    public static final String ETYKIETA_OKNO_PAMIEC_MASOWA = "Data Storage";
    public static final String ETYKIETA_OKNO_TABLICA_STRON = "Page Table";

    private JMenuBar menuBar;
    private ActionListener actionListener;
    private ItemListener itemListener;
    /**
     * Window check boxes in menu order: 0 registers, 1 cache memory, 2 operating memory, 3 page
     * table; replaced on every utworzMenuBar call.
     */
    private JCheckBoxMenuItem[] cbmi;


    /**Tworzy obiekt przechowuj¹cy MenuBar*/
    public MVMenuBar() {
        // Both listeners stay null here, and Swing ignores null listeners, so only the Exit item
        // reacts to clicks.
        this.menuBar = utworzMenuBar();
    }

    /**Tworzy obiekt przechowuj¹cy MenuBar i podpina kontrolery do elementów MenuBar*/
    public MVMenuBar(ActionListener actionListener,ItemListener itemListener) {
        // Listeners must be stored before utworzMenuBar runs, because the menu builders read these
        // fields while creating items; reversing the order would leave items without a controller.
        this.actionListener = actionListener;
        this.itemListener = itemListener;
        this.menuBar = utworzMenuBar();
    }
    /**Zwraca obiekt MenuBar*/
    public JMenuBar getMenuBar() {
        return menuBar;
    }
    /**Tworzy obiekt MenuBar i ustawi³ bindowania dla obs³ugi klawiszy w poœczególnych itemach menu */
    public JMenuBar utworzMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        // Utworzenie si¹ MENU
        JMenu fileMenu = utworzFileMenu();
        JMenu viewMenu = utworzViewMenu();
        JMenu algorithmMenu = utworzAlgorithmMenu();
        JMenu windowMenu = utworzWindowMenu();
        JMenu helpMenu = utworzHelpMenu();
        
        // Keyboard mnemonics use the first letter of each menu title: F, V, A, W and H.
        fileMenu.setMnemonic(KeyEvent.VK_F);
        viewMenu.setMnemonic(KeyEvent.VK_V);
        algorithmMenu.setMnemonic(KeyEvent.VK_A);
        windowMenu.setMnemonic(KeyEvent.VK_W);
        helpMenu.setMnemonic(KeyEvent.VK_H);
        
        // Dodanie menu do menuBar
        menuBar.add(fileMenu);
        menuBar.add(viewMenu);
        menuBar.add(algorithmMenu);
        menuBar.add(windowMenu);
        menuBar.add(helpMenu);
        return menuBar;
    }
//-------------------------------------METHOD CALL UP MENU ---------------------------------------------------------------------------------------
    /**HELP MENU*/
    private JMenu utworzHelpMenu() {
        // The menu and its second item share the label Help; only the item fires an action, with
        // command Help.
        JMenu helpMenu = new JMenu(ETYKIETA_HELP);
        JMenuItem buttonAbout = new JMenuItem(ETYKIETA_ABOUT);
        helpMenu.add(buttonAbout);
        buttonAbout.addActionListener(actionListener);

        JMenuItem buttonHelp = new JMenuItem(ETYKIETA_HELP);
        helpMenu.add(buttonHelp);
        buttonHelp.addActionListener(actionListener);
        return helpMenu;
    }
     /**WINDOW MENU*/
    private JMenu utworzWindowMenu() {
        JMenu windowMenu = new JMenu("Window");
        cbmi = new JCheckBoxMenuItem[MAX_ITEM_W_WINDOW];
        
        cbmi[0] = new JCheckBoxMenuItem (ETYKIETA_OKNO_REJESTRY);
        cbmi[1] = new JCheckBoxMenuItem (ETYKIETA_OKNO_PAMIEC_CACHE);
        cbmi[2] = new JCheckBoxMenuItem (ETYKIETA_OKNO_PAMIEC_OPERACYJNA);
        cbmi[3] = new JCheckBoxMenuItem (ETYKIETA_OKNO_TABLICA_STRON);
        
        for (int i = 0; i < cbmi.length; i++) {
            // An ItemListener fires on both ticking and unticking, so the controller sees every
            // state change of a window check box.
            cbmi[i].addItemListener(itemListener);
            windowMenu.add(cbmi[i]);
        }

        return windowMenu;
    }
    /**VIEW MENU*/
    private JMenu utworzViewMenu() {
        JMenu viewMenu = new JMenu("View");
        JRadioButtonMenuItem tempRadioButton;
        // The ButtonGroup keeps exactly one number base selected; choosing one deselects the
        // others.
        ButtonGroup viewButtonGroup = new ButtonGroup();

        //Binary
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LICZBY_BINARNA);
        viewButtonGroup.add(tempRadioButton);
        viewMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);
        // Octal
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LICZBY_OKTALNA);
        viewButtonGroup.add(tempRadioButton);
        viewMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);
        // Decimal
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LICZBY_DZIESIETNA);
        viewButtonGroup.add(tempRadioButton);
        viewMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);
        // hexaDECIMAL
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LICZBY_HEKSADECYMALNA, true);
        viewButtonGroup.add(tempRadioButton);
        viewMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);       

        return viewMenu;
    }
    /**ALGORTHM MENU*/
    private JMenu utworzAlgorithmMenu() {
        JMenu algorithmMenu = new JMenu("Algorithm");
        //SWITCH THAT LRU I LFU
        JRadioButtonMenuItem tempRadioButton;
        // Groups only LRU and LFU; the Count statistics item added later is a plain item outside
        // the group.
        ButtonGroup algorithmButtonGroup = new ButtonGroup();

        //LRU
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LRU);
        algorithmButtonGroup.add(tempRadioButton);
        algorithmMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);
        
        // LFU
        tempRadioButton = new JRadioButtonMenuItem(ETYKIETA_LFU, true);
        algorithmButtonGroup.add(tempRadioButton);
        algorithmMenu.add(tempRadioButton);
        tempRadioButton.addActionListener(actionListener);
        
        JMenuItem buttonCzytaniaBituA = new JMenuItem(ETYKIETA_PRZELICZ_A);
        algorithmMenu.add(buttonCzytaniaBituA);
        buttonCzytaniaBituA.addActionListener(actionListener);

        return algorithmMenu;
    }
    /**FILE MENU*/
    private JMenu utworzFileMenu() {
        JMenu fileMenu = new JMenu("File");
        // Exit
        JMenuItem exitMenuItem = new JMenuItem("Exit");
        exitMenuItem.setMnemonic(KeyEvent.VK_X);
        // Ctrl+X triggers Exit while the window holding the bar has focus, in addition to the X
        // mnemonic inside the open File menu.
        exitMenuItem.setAccelerator(KeyStroke.getKeyStroke('X', Event.CTRL_MASK));
        // Exit bypasses the shared controller and ends the JVM at once with status 0.
        exitMenuItem.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                System.exit(0);
            }
        });
        fileMenu.add(exitMenuItem);
        return fileMenu;
    }
    /**
     * Returns the array itself, so callers can change the check boxes' state directly.
     */
    public JCheckBoxMenuItem[] getCbmi() {
        return cbmi;
    }    
}
