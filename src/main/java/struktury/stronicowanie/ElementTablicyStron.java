/*
 * Unpacks a 32-bit page-table entry into a page number (bit 12 upward) and a 12-bit attribute
 * field, and getWartosc packs them back together. Attribute bits are read and changed one at a
 * time: P in bit 0, A in bit 5 and D in bit 6. For 0x5061 the page is 5 and the attributes are
 * 0x061, so P, A and D are all 1.
 */
package struktury.stronicowanie;


public class ElementTablicyStron {

    private static final int MASKA_ATRYBUTU = 0xFFF;
    private static final int MASKA_ZEROWANIA_BITU_P = 0xFFE;
    private static final int MASKA_ZEROWANIA_BITU_D = 0xFBF;
    private static final int MASKA_ZEROWANIA_BITU_A = 0xFDF;
    private static final int MASKA_BITU_D = 0x40;
    private static final int MASKA_BITU_A = 0x20;

    private int numerStrony;
    private int atrybuty;

    private int numerElementuTablicy;


    public ElementTablicyStron(long wartosc) {
        setElement(wartosc);
    }


    public int getNumerStrony() {
        return numerStrony;
    }

    public void setElement(long wartosc) {
        numerStrony = (int) (wartosc >> 12);
        atrybuty = (int) (wartosc & MASKA_ATRYBUTU);
    }

    public void setNumerStrony(int wartosc) {
        numerStrony = wartosc;
    }

    public String toString() {
        return new StringBuffer("\tNumer strony: "
        ).append(numerStrony).append("\n"
        ).append("\tatrybuty: "
        ).append(atrybuty).toString();
    }

    public long getWartosc() {
        return ((numerStrony) << 12) | atrybuty;
    }

    public int getBitP() {
        return atrybuty & 0x01;
    }

    /**
     * wartosc is ORed in unshifted, so it must be 0 or 1; a larger value would set other attribute
     * bits.
     */
    public void setBitP(int wartosc) {
        atrybuty = atrybuty & MASKA_ZEROWANIA_BITU_P;
        atrybuty = atrybuty | wartosc;
    }

    public boolean czyStronaJestWPO() {
        if (getBitP() == 1)
            return true;
        else
            return false;
    }

    public int getBitD() {
        return (atrybuty & MASKA_BITU_D) >> 6;
    }

    /**
     * The bit is cleared before the OR so that passing 0 resets it; setBitA follows the same
     * pattern.
     */
    public void setBitD(int wartosc) {
        atrybuty = atrybuty & MASKA_ZEROWANIA_BITU_D;
        atrybuty = atrybuty | (wartosc << 6);
    }

    public boolean czyStronaJestBrudna() {
        if (getBitD() == 1)
            return true;
        else
            return false;
    }


    public int getBitA() {
        return (atrybuty & MASKA_BITU_A) >> 5;
    }

    public void setBitA(int wartosc) {
        atrybuty = atrybuty & MASKA_ZEROWANIA_BITU_A;
        atrybuty = atrybuty | (wartosc << 5);
    }

}
