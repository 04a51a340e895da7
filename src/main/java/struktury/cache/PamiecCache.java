/*
 * Models a two-way set-associative cache in front of PamiecOperacyjna. An address is split into
 * page, line and double-word numbers; the line number selects the same slot in both CacheBlok
 * ways, and each way's directory decides whether it hits. pobierzKomorkeZCache returns the double
 * word on a hit, and on a miss it first loads the whole line from RAM through zapiszDaneZRAM.
 * bityLRU holds, for each line, the way to replace next, and every hit or load sets it to the way
 * not just used.
 */
package struktury.cache;

import struktury.PamiecOperacyjna;


public class PamiecCache {
    public static final int KOD_KOMORKA_W_BLOKU_0 = 0;
    public static final int KOD_KOMORKA_W_BLOKU_1 = 1;
    public static final int KOD_KOMORKA_NIE_MA_W_CACHE = -1;
    private static final int MASKA_NUMERU_STRONY = 0xFFFFF000;
    private static final int MASKA_NUMERU_LINII = 0x00000FE0;
    private static final int MASKA_NUMERU_DWUSLOWA = 0x0000001F;
    private static final int MASKA_NUMERU_BAJTU_W_DWUSLOWIE = 0x00000003;
    private CacheBlok[] cacheBloki;
    /**
     * Indexed by line number; the value 0 or 1 names the way that the next miss on that line will
     * overwrite.
     */
    private int[] bityLRU;
    private PamiecOperacyjna PO;

    public PamiecCache(PamiecOperacyjna PO) {
        this.PO = PO;
        bityLRU = new int[CacheBlok.LICZBA_LINII_W_BLOKU];
        cacheBloki = new CacheBlok[2];
        cacheBloki[0] = new CacheBlok(0);
        cacheBloki[1] = new CacheBlok(1);
    }


    public int getBitLRU(int nrLinii) {
        return bityLRU[nrLinii];
    }


    public void setBitLRU(int nrLinii, int wartosc) {
        bityLRU[nrLinii] = wartosc;
    }





    /**
     * The page number is everything above the low 12 bits, e.g. address 0x12345 gives page 0x12.
     */
    public static int getNumerStrony(long adres) {
        return (int) (adres >> 12);
    }

    /**
     * Bits 5-11 give a line in 0..127; for 0x12345, (0x345 & 0xFE0) >> 5 = 26.
     */
    public static int getNumerLinii(long adres) {
        return (int) ((adres & MASKA_NUMERU_LINII) >> 5);
    }

    /**
     * The low five bits are the byte offset within the line, divided by 4 to give a double word
     * 0..7; for 0x12345, 5 / 4 = 1.
     */
    public static int getNumerDwuslowa(long adres) {
        return (int) ((adres & MASKA_NUMERU_DWUSLOWA) / 4);
    }





    /**
     * Way 0 is tested first, so if both directories held the same page for a line, block 0 would
     * be reported.
     */
    public int sprawdzAdres(long adres) {
        int result = KOD_KOMORKA_NIE_MA_W_CACHE;
        int numerStrony = getNumerStrony(adres);
        int numerLinii = getNumerLinii(adres);
        if (cacheBloki[0].sprawdzAdres(numerStrony, numerLinii) == true)
            result = KOD_KOMORKA_W_BLOKU_0;
        else if (cacheBloki[1].sprawdzAdres(numerStrony, numerLinii) == true)
            result = KOD_KOMORKA_W_BLOKU_1;
        else
            result = KOD_KOMORKA_NIE_MA_W_CACHE;
        return result;
    }




    /**
     * Returns 0 when that way's line has never been filled.
     */
    public int getNrStronyWKatalogu(int numerBloku, long adres) {
        return cacheBloki[numerBloku].getWartoscLiniiKatalogu(getNumerLinii(adres));
    }


    public long pobierzKomorkeZCache(long adres) {
        long result = -1L;
        int numerStrony = getNumerStrony(adres);
        int numerLinii = getNumerLinii(adres);
        int numerDwuslowa = getNumerDwuslowa(adres);
        switch (sprawdzAdres(adres)) {
            case KOD_KOMORKA_W_BLOKU_0:
                result = cacheBloki[0].pobierzDwuslowo(numerLinii, numerDwuslowa);
                bityLRU[numerLinii] = 1;
                break;
            case KOD_KOMORKA_W_BLOKU_1:
                result = cacheBloki[1].pobierzDwuslowo(numerLinii, numerDwuslowa);
                bityLRU[numerLinii] = 0;
                break;
            default:
                // On a miss the LRU bit picks the victim way; the load then flips the bit, so the
                // following miss on this line goes to the other way.
                int numerBloku = bityLRU[numerLinii];
                zapiszDaneZRAM(numerBloku, numerStrony, numerLinii);
                result = cacheBloki[numerBloku].pobierzDwuslowo(numerLinii, numerDwuslowa);
        }
        return result;
    }

    public int zapiszDaneZRAM(int numerBloku, int numerStrony, int numerLinii) {
        int linia[] = PO.getLiniaStrony(numerStrony, numerLinii);
        cacheBloki[numerBloku].wstawLinie(numerLinii, linia);
        cacheBloki[numerBloku].setWartoscLiniiKatalogu(
                numerLinii, numerStrony);
        // next replacement for this line goes to the other block
        bityLRU[numerLinii] = getPrzeciwna(numerBloku);
        return numerBloku;
    }

    public CacheBlok getCacheBlok(int numerBloku) {
        return cacheBloki[numerBloku];
    }


    /**
     * Masking leaves nrBajtu in 0..3, so one case always runs; for address 0x12345 the low bits
     * are 1, which selects bits 8-15.
     */
    public static long getBajtZDwuslowa(long wartoscDwuslowa, long adresFizyczny) {
        long result = -1;
        int nrBajtu = (int) (adresFizyczny
                & MASKA_NUMERU_BAJTU_W_DWUSLOWIE);
        switch (nrBajtu) {
            case 0:
                result = wartoscDwuslowa & 0x000000FF;
                break;
            case 1:
                result = (wartoscDwuslowa & 0x0000FF00) >> 8;
                break;
            case 2:
                result = (wartoscDwuslowa & 0x00FF0000) >> 16;
                break;
            case 3:
                result = (wartoscDwuslowa & 0xFF000000) >> 24;
        }
        return result;
    }

    public static long getNumerBajtuWDwuslowa(long adresFizyczny) {
        return (int) (adresFizyczny
                & MASKA_NUMERU_BAJTU_W_DWUSLOWIE);
    }

    /**
     * Maps 0 to 1 and any other value to 0.
     */
    public static int getPrzeciwna(int bit) {
        if (bit == 0)
            return 1;
        else
            return 0;
    }

}
