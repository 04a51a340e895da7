/*
 * Holds fixed register contents as string rows (name, bit width, hexadecimal value, position) and
 * gathers them into one nine-row table in the constructor.
 */
package dane;

public class ZawartoscRejestrow {
    String[] rejestrGDTR = {"GDTR", "48", "000000000008", "0"};
    String[] rejestrLDTR = {"LDTR", "16", "0003", "1"};
    String[] rejestrCR3 = {"CR3", "32", "00001000", "2"};
    String[] rejestrCS = {"CS", "16", "00000007", "3"};
    String[] rejestrSS = {"SS", "16", "0000000f", "4"};
    String[] rejestrDS = {"DS", "16", "00000017", "5"};
    String[] rejestrES = {"ES", "16", "0000001f", "6"};
    String[] rejestrFS = {"FS", "16", "0000027", "7"};
    String[] rejestrGS = {"GS", "16", "0000002f", "8"};
    /**
     * The size 9 matches the nine register rows, and the constructor puts each row at the slot
     * equal to its fourth field.
     */
    String[][] rejestry = new String[9][];
    
    public ZawartoscRejestrow() {
        rejestry[0] = rejestrGDTR;
        rejestry[1] = rejestrLDTR;
        rejestry[2] = rejestrCR3;
        rejestry[3] = rejestrCS;
        rejestry[4] = rejestrSS;
        rejestry[5] = rejestrDS;
        rejestry[6] = rejestrES;
        rejestry[7] = rejestrFS;
        rejestry[8] = rejestrGS;
    }
    
    public String[][] getZawartoscRejestrow() {
        // Returns the array itself, not a copy, so changes by one caller are seen by later
        // callers.
        return rejestry;
    }
}
