/*
 * Checks that each malformed or unsupported instruction raises a "Warning" dialog with its own
 * message and leaves EAX and the Execute button as they were.
 */
package obbetia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Zadanie 14: bledne rozkazy daja ostrzezenie i niczego nie zmieniaja. */
class BledneRozkazyTest {

    @Test
    void kazdyBlednyRozkazOstrzegaSwoimKomunikatem() throws Exception {
        ProgramPodTestem program = new ProgramPodTestem();
        // A known EAX value set first lets every case prove that the rejected instruction changed
        // nothing.
        program.wykonaj("MOV EAX,1234H");
        String[][] przypadki = {
            {"", "Invalid instruction!"},
            {"ADD AX,BX", "Invalid instruction!"},
            {"MOV AX", "Invalid arguments!"},
            {"MOV AX,QQ", "Invalid argument 2!"},
            {"MOV 5,AX", "Invalid arguments!"},
            {"MOV [BX],AX", "Instruction is not implemented!"},
            {"MOV AH,CS:FFFFFFH", "The offset is bigger then the segment's size!"},
        };
        for (String[] przypadek : przypadki) {
            // Execute is pressed without waiting because the modal warning blocks the event thread
            // until zamknijDialog disposes of it from the test thread.
            program.wykonajBezCzekania(przypadek[0]);
            assertArrayEquals(new String[] {"Warning", przypadek[1]}, ProgramPodTestem.zamknijDialog(), przypadek[0]);
            assertEquals(0x1234L, program.rejestr("EAX"));
            assertTrue(program.widoczny("Execute"));
        }
    }
}
