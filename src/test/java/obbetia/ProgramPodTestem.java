package obbetia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import obbetia.panelGlowny.Okno2;
import obbetia.panelGlowny.PanelRozkazu;

/**
 * Uruchamia program przez Main.main, tak jak robi to polecenie startowe, i steruje nim przez
 * jego komponenty Swing: pole rozkazu, przyciski, menu i okna tabel.
 */
class ProgramPodTestem {
    /** Okno glowne "Memory Visualization" (ukryte okno Okno nosi ten sam tytul). */
    final JFrame okno;
    /** Ramki utworzone przez ten start programu: okna glowne i okna tabel. */
    private final List<Frame> ramki;

    ProgramPodTestem() {
        List<Frame> przed = Arrays.asList(Frame.getFrames());
        Main.main(new String[0]);
        ramki = new ArrayList<>(Arrays.asList(Frame.getFrames()));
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

    /**
     * Wykonuje kod w watku zdarzen Swing i zwraca jego wynik. Okno dialogowe otwarte w tym czasie
     * zostaje zamkniete, a test przerwany z jego trescia.
     */
    static <T> T wEDT(Callable<T> kod) {
        FutureTask<T> zadanie = new FutureTask<>(kod);
        SwingUtilities.invokeLater(zadanie);
        try {
            while (true) {
                try {
                    return zadanie.get(50, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    if (otwartyDialog() != null) {
                        throw new AssertionError("Nieoczekiwane okno: " + String.join(" ", zamknijDialog()));
                    }
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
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

    private void wpisz(String rozkaz) {
        wEDT(() -> {
            poleRozkazu().setText(rozkaz);
            return null;
        });
    }

    /** Wpisuje rozkaz i wciska Execute. */
    void wykonaj(String rozkaz) {
        wpisz(rozkaz);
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

    /** Wpisuje rozkaz i wciska Execute, nie czekajac, bo rozkaz otworzy okno ostrzezenia. */
    void wykonajBezCzekania(String rozkaz) {
        wpisz(rozkaz);
        kliknijBezCzekania(przycisk("Execute"));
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
                for (MenuElement p : ((JMenu) element).getPopupMenu().getSubElements()) {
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
            JDialog dialog = otwartyDialog();
            if (dialog != null) {
                JOptionPane panel = znajdz(dialog.getContentPane(), JOptionPane.class, null);
                String[] wynik = {dialog.getTitle(), String.valueOf(panel.getMessage())};
                SwingUtilities.invokeLater(dialog::dispose);
                while (dialog.isShowing()) {
                    Thread.sleep(20);
                }
                wEDT(() -> null);
                return wynik;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Nie pojawilo sie okno dialogowe");
    }

    private static JDialog otwartyDialog() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                return (JDialog) w;
            }
        }
        return null;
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
        return Long.parseLong(tekstRejestru(nazwa), 16);
    }

    /** @return wartosc rejestru ogolnego tak, jak pokazuje ja okno Registers */
    String tekstRejestru(String nazwa) {
        JTable tabela = tabela("Registers");
        for (int w = 0; w < tabela.getRowCount(); w++) {
            if (nazwa.equals(komorka("Registers", w, 0))) {
                return komorka("Registers", w, 1);
            }
        }
        throw new AssertionError("Brak rejestru " + nazwa);
    }

    /** @return tekst komunikatu pod polem rozkazu */
    String komunikat() {
        PanelRozkazu panel = znajdz(okno.getContentPane(), PanelRozkazu.class, null);
        return wEDT(() -> znajdz(panel, JLabel.class, null).getText());
    }

    /** @return bajt pamieci operacyjnej o podanym adresie fizycznym, odczytany z tabeli Operating Memory */
    long bajtPO(long adres) {
        return Long.parseLong(komorka("Operating Memory", (int) (adres >> 5), 1 + (int) (adres & 0x1F)), 16);
    }

    /**
     * @return adres fizyczny dla przesuniecia w stronie: ramka z wiersza zaznaczonego w tabeli
     *         Page Table (segmenty zaczynaja sie na granicy strony)
     */
    long adresFizyczny(long przesuniecie) {
        long ramka = Long.parseLong(komorka("Page Table", zaznaczonyWiersz("Page Table"), 1), 16);
        return (ramka << 12) + (przesuniecie & 0xFFF);
    }

    /** @return numer zaznaczonego wiersza tabeli z okna o podanym tytule */
    int zaznaczonyWiersz(String tytulOkna) {
        JTable tabela = tabela(tytulOkna);
        return wEDT(tabela::getSelectedRow);
    }

    /** @return numery wszystkich zaznaczonych wierszy tabeli z okna o podanym tytule */
    int[] zaznaczoneWiersze(String tytulOkna) {
        JTable tabela = tabela(tytulOkna);
        return wEDT(tabela::getSelectedRows);
    }
}
