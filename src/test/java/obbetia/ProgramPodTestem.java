package obbetia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import obbetia.panelGlowny.Okno2;

/**
 * Uruchamia program przez Main.main, tak jak robi to polecenie startowe, i steruje nim przez
 * jego komponenty Swing: pole rozkazu, przyciski, menu i okna tabel.
 */
class ProgramPodTestem {
    /** Okno glowne "Memory Visualization" (ukryte okno Okno nosi ten sam tytul). */
    final JFrame okno;
    /** Ramki tabel utworzone przez ten sam start programu. */
    private final List<Frame> ramki;

    ProgramPodTestem() {
        List<Frame> przed = Arrays.asList(Frame.getFrames());
        Main.main(new String[0]);
        ramki = new java.util.ArrayList<>(Arrays.asList(Frame.getFrames()));
        ramki.removeAll(przed);
        okno = (JFrame) ramki.stream().filter(Okno2.class::isInstance).findFirst().get();
    }

    /** @return ramka tego startu programu o podanym tytule */
    Frame ramka(String tytul) {
        for (Frame ramka : ramki) {
            if (tytul.equals(ramka.getTitle())) {
                return ramka;
            }
        }
        throw new AssertionError("Brak okna " + tytul);
    }

    /** Wykonuje kod w watku zdarzen Swing i zwraca jego wynik. */
    static <T> T wEDT(Callable<T> kod) {
        AtomicReference<T> wynik = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    wynik.set(kod.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return wynik.get();
    }

    /** Szuka w drzewie komponentow pierwszego komponentu danej klasy o podanym tekscie (null: dowolnym). */
    static <T extends Component> T znajdz(Container korzen, Class<T> klasa, String tekst) {
        for (Component c : korzen.getComponents()) {
            if (klasa.isInstance(c) && (tekst == null || tekst.equals(tekstKomponentu(c)))) {
                return klasa.cast(c);
            }
            if (c instanceof Container) {
                T znaleziony = znajdz((Container) c, klasa, tekst);
                if (znaleziony != null) {
                    return znaleziony;
                }
            }
        }
        return null;
    }

    private static String tekstKomponentu(Component c) {
        if (c instanceof AbstractButton) {
            return ((AbstractButton) c).getText();
        }
        return c instanceof JLabel ? ((JLabel) c).getText() : null;
    }

    JTextField poleRozkazu() {
        return znajdz(okno.getContentPane(), JTextField.class, null);
    }

    AbstractButton przycisk(String tekst) {
        return znajdz(okno.getContentPane(), AbstractButton.class, tekst);
    }

    /** @return czy przycisk jest widoczny na ekranie */
    boolean widoczny(String tekst) {
        return wEDT(() -> przycisk(tekst).isShowing());
    }

    /** Wpisuje rozkaz i wciska Execute. */
    void wykonaj(String rozkaz) {
        wEDT(() -> {
            poleRozkazu().setText(rozkaz);
            return null;
        });
        kliknij("Execute");
    }

    /** Wciska przycisk okna glownego i czeka na koniec obslugi. */
    void kliknij(String tekst) {
        wEDT(() -> {
            przycisk(tekst).doClick();
            return null;
        });
    }

    /** Wciska przycisk, ktory otwiera okno dialogowe, nie czekajac na jego zamkniecie. */
    void kliknijBezCzekania(AbstractButton przycisk) {
        SwingUtilities.invokeLater(przycisk::doClick);
    }

    /** Wykonuje rozkaz pamieciowy do konca: Execute, potem All. */
    void wykonajDoKonca(String rozkaz) {
        wykonaj(rozkaz);
        kliknij("All");
    }

    /** @return pozycja menu o podanej sciezce, np. "View", "Binary" */
    JMenuItem pozycjaMenu(String menu, String pozycja) {
        for (MenuElement m : okno.getJMenuBar().getSubElements()) {
            JMenuItem element = (JMenuItem) m;
            if (element.getText().equals(menu)) {
                for (MenuElement p : ((javax.swing.JMenu) element).getPopupMenu().getSubElements()) {
                    if (((JMenuItem) p).getText().equals(pozycja)) {
                        return (JMenuItem) p;
                    }
                }
            }
        }
        throw new AssertionError("Brak pozycji " + menu + " > " + pozycja);
    }

    void wybierz(String menu, String pozycja) {
        JMenuItem element = pozycjaMenu(menu, pozycja);
        wEDT(() -> {
            element.doClick();
            return null;
        });
    }

    /**
     * Czeka na okno dialogowe, zamyka je i zwraca {tytul, tresc}. Dialog modalny blokuje watek
     * zdarzen, wiec zamykany jest z watku testu.
     */
    static String[] zamknijDialog() throws InterruptedException {
        for (int proba = 0; proba < 100; proba++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JDialog dialog = (JDialog) w;
                    JOptionPane panel = znajdz(dialog.getContentPane(), JOptionPane.class, null);
                    String[] wynik = {dialog.getTitle(), String.valueOf(panel.getMessage())};
                    SwingUtilities.invokeLater(dialog::dispose);
                    while (dialog.isShowing()) {
                        Thread.sleep(20);
                    }
                    wEDT(() -> null);
                    return wynik;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Nie pojawilo sie okno dialogowe");
    }

    /** @return tabela z okna o podanym tytule */
    JTable tabela(String tytulOkna) {
        return znajdz(((JFrame) ramka(tytulOkna)).getContentPane(), JTable.class, null);
    }

    /** @return tekst komorki tabeli, odczytany w watku zdarzen */
    String komorka(String tytulOkna, int wiersz, int kolumna) {
        JTable tabela = tabela(tytulOkna);
        return wEDT(() -> String.valueOf(tabela.getModel().getValueAt(wiersz, kolumna)));
    }

    /** @return wartosc rejestru ogolnego (EAX..ESP) z okna Registers, w notacji szesnastkowej */
    long rejestr(String nazwa) {
        JTable tabela = tabela("Registers");
        for (int w = 0; w < tabela.getRowCount(); w++) {
            if (nazwa.equals(komorka("Registers", w, 0))) {
                return Long.parseLong(komorka("Registers", w, 1), 16);
            }
        }
        throw new AssertionError("Brak rejestru " + nazwa);
    }

    /** @return numer zaznaczonego wiersza tabeli z okna o podanym tytule */
    int zaznaczonyWiersz(String tytulOkna) {
        JTable tabela = tabela(tytulOkna);
        return wEDT(tabela::getSelectedRow);
    }
}
