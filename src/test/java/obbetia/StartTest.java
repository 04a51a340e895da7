/*
 * Starts the program through Main.main and checks the main window: its title, that it is showing,
 * the order of its five menus, the instruction preset in the command field and the visible Execute
 * button.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;

/** Zadanie 1: start programu. */
class StartTest {

    @Test
    void mainOtwieraOknoZMenuIRozkazemPoczatkowym() {
        ProgramPodTestem program = new ProgramPodTestem();

        assertEquals("Memory Visualization", program.okno.getTitle());
        assertTrue(ProgramPodTestem.wEDT(program.okno::isShowing));
        JMenuBar pasekMenu = program.okno.getJMenuBar();
        List<String> menu = new ArrayList<>();
        for (int i = 0; i < pasekMenu.getMenuCount(); i++) {
            menu.add(pasekMenu.getMenu(i).getText());
        }
        // Menu titles are compared as a list, so their order is checked too.
        assertEquals(List.of("File", "View", "Algorithm", "Window", "Help"), menu);
        assertEquals("MOV AH,DS:23H", program.poleRozkazu().getText());
        assertTrue(program.widoczny("Execute"));
    }
}
