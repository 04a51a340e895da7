/*
 * Drives the main window's menus: View switches the notation of the values shown in the tables,
 * Window shows, hides and tracks the closing of each table frame, and Help opens message dialogs
 * whose title and text are checked.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/** Zadania 9, 10 i 13: notacja liczb, okna tabel, pomoc i informacje o programie. */
class MenuTest {

    @Test
    void notacjaZMenuViewZmieniaWartosciWTabelach() {
        ProgramPodTestem program = new ProgramPodTestem();
        // With 300 in EAX each row gives its register text in one notation, e.g. 12c in hex; the
        // second column is the address of the second operating-memory line, 32 bytes in, so 20 in
        // hex.
        program.wykonaj("MOV EAX,300");
        String[][] notacje = {
            {"Binary", "100101100", "100000"},
            {"Octaly", "454", "40"},
            {"Decimaly", "300", "32"},
            {"Hexadecimaly", "12c", "20"},
        };
        for (String[] notacja : notacje) {
            program.wybierz("View", notacja[0]);
            assertEquals(notacja[1], program.tekstRejestru("EAX"), notacja[0]);
            // adres drugiej linii pamieci operacyjnej
            assertEquals(notacja[2], program.komorka("Operating Memory", 1, 0), notacja[0]);
        }
    }

    @Test
    void pozycjeMenuWindowPokazujaIUkrywajaOknaTabel() {
        ProgramPodTestem program = new ProgramPodTestem();
        for (String tytul : new String[] {"Registers", "Cache Memory", "Operating Memory", "Page Table"}) {
            JMenuItem pozycja = program.pozycjaMenu("Window", tytul);
            Frame ramka = program.ramka(tytul);
            // Each title is chosen twice to show and then hide its frame, and a third time so that
            // the frame is open before it is closed through a WINDOW_CLOSING event.
            program.wybierz("Window", tytul);
            assertTrue(ProgramPodTestem.wEDT(ramka::isShowing), tytul);
            program.wybierz("Window", tytul);
            assertFalse(ProgramPodTestem.wEDT(ramka::isShowing), tytul);

            // zamkniecie okna odznacza jego pozycje w menu
            program.wybierz("Window", tytul);
            // Dispatching the event on the event thread and waiting for it lets the frame finish
            // its close handling before the menu item's selection and the frame's visibility are
            // read.
            ProgramPodTestem.wEDT(() -> {
                ramka.dispatchEvent(new WindowEvent(ramka, WindowEvent.WINDOW_CLOSING));
                return null;
            });
            assertFalse(pozycja.isSelected(), tytul);
            assertFalse(ProgramPodTestem.wEDT(ramka::isShowing), tytul);
        }
    }

    @Test
    void pomocIInformacjeOtwierajaOknaKomunikatow() throws InterruptedException {
        ProgramPodTestem program = new ProgramPodTestem();
        // Help items open modal dialogs, so they are clicked without waiting and each dialog is
        // read and closed from the test thread.
        program.kliknijBezCzekania(program.pozycjaMenu("Help", "Help"));
        String[] pomoc = ProgramPodTestem.zamknijDialog();
        assertTrue(pomoc[0].endsWith(" - Help"));
        assertTrue(pomoc[1].contains("<I>Execute</I> - begin the visualization"));

        program.kliknijBezCzekania(program.pozycjaMenu("Help", "About"));
        String[] informacje = ProgramPodTestem.zamknijDialog();
        assertTrue(informacje[0].endsWith(" - About"));
        assertTrue(informacje[1].contains("System wizualizacji dzia\u0142ania pami\u0119ci hierarchicznej"));
    }
}
