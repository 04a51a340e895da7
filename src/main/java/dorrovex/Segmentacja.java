package dorrovex;

import dane.ZawartoscRejestrow;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import struktury.PamiecOperacyjna;
import struktury.Rejestr;
import struktury.segmentacja.Deskryptor;
import struktury.segmentacja.TablicaDeskryptorow;

/**
* Ta klasa symuluje tłumaczenie logicznego adresu na adres fizyczny
* (tzn. liniowego) w trybie segmentacji. 
*/
public class Segmentacja
{   
    private static final  String rejestryFileName = "dane/rejestry.xml";
    private Hashtable rejestry;
    private PamiecOperacyjna PO;
    
    private TablicaDeskryptorow GDT;
    private TablicaDeskryptorow LDT;
    
    /**
     * Without a PO no descriptor tables are built, so calls that read the LDT field directly, such
     * as getAdresPoczatkuSegmentu, need the other constructor.
     */
    public Segmentacja() {
        rejestry = new Hashtable();
        this.odczytajRejestryZKlasy();
    }
    
    /**
     * Registers must be loaded before the GDT, whose base and size come from GDTR. The GDT must
     * exist before the LDT, which is located through a GDT descriptor chosen by LDTR.
     */
    public Segmentacja(PamiecOperacyjna PO) {
        rejestry = new Hashtable();
        this.odczytajRejestryZKlasy();
        this.PO = PO;
        this.getGDT();
        this.getLDT();
    }
    
    /**
     * Daje adres liniowy odpowiadajacy podanemu adresowi efektywnemu
     * (offset) i nazwie rejestru segmentu, do którego bedziemy sie
     * odwolywac.
     */
    public long getAdresLiniowy(String nazwaRejestruSegmentu, long offset) {
        nazwaRejestruSegmentu = nazwaRejestruSegmentu.toUpperCase();
        // There is no limit check here; callers that need one use czyPoprawnyZakresPodanegoAdresu
        // first. A base of 0x1000 with offset 0x20 gives 0x1020.
        return this.getAdresPoczatkuSegmentu(nazwaRejestruSegmentu) + offset;    
    }
    
    /**
     * Sprawdza, czy podany offset nie przekracza rozmiaru segmentu,
     * do którego uzyskamy dostep z danego rejestru segmentu.
     *
     * @return true - offset nie przekracza rozmiaru segmentu
     *           false - offset przekracza rozmiar segmentu
     */
    public  boolean czyPoprawnyZakresPodanegoAdresu (String nazwaRejestruSegmentu, long offset) {
        // An unknown register name yields null and then a NullPointerException.
        Rejestr rejestr = (Rejestr)rejestry.get(nazwaRejestruSegmentu.toUpperCase());
        
        // Valid offsets run from 0 to size minus 1, so an offset equal to the size is rejected.
        if(this.getLDT().getDeskryptor(rejestr.getNrDeskryptora()).getRozmiar() > offset) 
            return true;
        return false;   
    }
    
    /**
     * Daje adres poczatku LDT odczytany z rejestru LDTR.
     */
    public long getAdresPoczLDT() {
        Rejestr LDTR = (Rejestr)this.rejestry.get(Rejestr.RN_LDTR);
        // The LDTR descriptor number indexes the GDT, not the LDT.
        return this.getGDT().getDeskryptor(LDTR.getNrDeskryptora()).getAdresPoczatkuSegmentu();
    }
    
    /**
     * Daje numer deskryptora LDT odczytany z rejestru LDTR.
     */
    public long getNrDeskryptoraZLDTR() {
        Rejestr LDTR = (Rejestr)this.rejestry.get(Rejestr.RN_LDTR);
        return LDTR.getNrDeskryptora();     
    }
    
    /**
     * Daje rozmiar LDT odczytany z rejestru LDTR.
     */
    public int getRozmiarLDT() {
        Rejestr LDTR = (Rejestr)rejestry.get(Rejestr.RN_LDTR);
        return this.getGDT().getDeskryptor(LDTR.getNrDeskryptora()).getRozmiar();
    }
    
     /**
     * Daje adres poczatku GDT odczytany z rejestru GDTR.
     */
    public long getAdresPoczGDT() {
        Rejestr GDTR = (Rejestr)rejestry.get(Rejestr.RN_GDTR);
        long adresPoczatkuTablicy = GDTR.getWartosc();
        // The base sits above the low 16 bits; with 0x000000000008 the base is 0.
        adresPoczatkuTablicy >>= 16;
        return adresPoczatkuTablicy;
    }
    
    /**
     * Daje rozmiar GDT odczytany z rejestru GDTR.
     */
    public int getRozmiarGDT() {
        Rejestr GDTR = (Rejestr)rejestry.get(Rejestr.RN_GDTR);
        long wartosc = GDTR.getWartosc();
        // The low 16 bits hold the size; 0x000000000008 gives 8.
        return (int) (Rejestr.MASKA_ROZMIARU_GDT & wartosc);
    }
    
    /**
     * Daje numer deskryptora z podanego rejestru segmentu.
     */
    public int getNrDeskryptoraZRejestruSeg(String nazwaRejestruSegmentu) {
        nazwaRejestruSegmentu = nazwaRejestruSegmentu.toUpperCase();
        Rejestr rejestr = (Rejestr)rejestry.get(nazwaRejestruSegmentu);
        return rejestr.getNrDeskryptora();
    }
    
    /**
     * Daje adres poczatku (liniowy) segmentu o podanej nazwie rejestru
     * za posrednictwem odpowiednich elementów struktur danych w PO.
     *
     * @param
     *         String nazwaRejestruSegmentu
     */
    public long getAdresPoczatkuSegmentu(String nazwaRejestruSegmentu) {
        nazwaRejestruSegmentu = nazwaRejestruSegmentu.toUpperCase();
        
        Rejestr rejestr = (Rejestr)rejestry.get(nazwaRejestruSegmentu);
        // Segment descriptors come only from the LDT, read through the field rather than getLDT().
        Deskryptor deskryptor = this.LDT.getDeskryptor(rejestr.getNrDeskryptora());
        
        return deskryptor.getAdresPoczatkuSegmentu();
    }
    
    public long getRozmiarSegmentu(String nazwaRejestruSegmentu) {
        nazwaRejestruSegmentu = nazwaRejestruSegmentu.toUpperCase();
        Rejestr rejestr = (Rejestr)rejestry.get(nazwaRejestruSegmentu);
        Deskryptor deskryptor = this.LDT.getDeskryptor(rejestr.getNrDeskryptora());
        
        return deskryptor.getRozmiar();
    }
    
    /**
     * The table is built once on first use; later register contents are not reread.
     */
    public TablicaDeskryptorow getGDT() {
        if(this.GDT == null)
            GDT = new TablicaDeskryptorow(TablicaDeskryptorow.TD_GDT, this.getRozmiarGDT(),
                                          this.getAdresPoczGDT(), this.PO);
        return GDT;
    }
    
    public TablicaDeskryptorow getLDT() {
        if(this.LDT == null)
            LDT = new TablicaDeskryptorow(TablicaDeskryptorow.TD_LDT, this.getRozmiarLDT(),
                                          this.getAdresPoczLDT(), this.PO);
        return LDT;
    }
    
    /**
     * Odczytuje zawartość rejestrów z klasy ZawartoscRejestrow i tworzy ich
     * reprezentację jako obiektów klasy Rejestr.
     *
     * @return false, gdy którejś wartości nie da się odczytać jako liczby
     */
    public boolean odczytajRejestryZKlasy() {        
        ZawartoscRejestrow zawartoscRejestrow = new ZawartoscRejestrow();
        String [][] tablicaZawartosciRejestrow = zawartoscRejestrow.getZawartoscRejestrow();

        for (int i = 0; i < tablicaZawartosciRejestrow.length; i++) {
            String nazwa = tablicaZawartosciRejestrow[i][0];
            String rozmiarString = tablicaZawartosciRejestrow[i][1];
            String wartoscString = tablicaZawartosciRejestrow[i][2];
            String kolejnoscString = tablicaZawartosciRejestrow[i][3];    
            
            int rozmiar = 0;
            long wartosc = 0;
            int kolejnosc = 0;
            
            try {
                rozmiar = Integer.parseInt(rozmiarString);
                // The value is parsed as hex, while width and position are decimal.
                wartosc = Long.parseLong(wartoscString, 16);
                kolejnosc = Integer.parseInt(kolejnoscString);
            }
            catch (NumberFormatException e) {
                // Rows parsed before the bad one stay registered.
                return false;
            }
            Rejestr rejestr = new Rejestr(nazwa, rozmiar, wartosc, kolejnosc);
            dodajRejestr(rejestr);
        }
        return true;
    }
    
    public void wypiszRejestry() {
        Enumeration enumeration = rejestry.elements();
        
        while (enumeration.hasMoreElements())
        {
            Rejestr rejestr = (Rejestr)enumeration.nextElement();
        }
    }
    
    /**
     * Dodaje do kolekcji znanych już rejestrów nowy rejestr.
     *
     * @param
     *         Rejestr rejestr
     */
    private void dodajRejestr(Rejestr rejestr) {
        // The first register added under a name wins; later duplicates are ignored.
        if(!rejestry.containsKey(rejestr.getNazwa())) {
            rejestry.put(rejestr.getNazwa(), rejestr);
        }
    }
    
    public Hashtable getRejestry() {
        return rejestry;    
    }
    
    public ArrayList getRejestryLista() {
        Enumeration enumeration = this.rejestry.elements();
        ArrayList rejestryLista = new ArrayList();
        
        int i=0;
        while(enumeration.hasMoreElements()){
            rejestryLista.add(i,enumeration.nextElement());
            i++;
        }
        
        ArrayList rejestryListaPosortowana = new ArrayList();
        // Slot i takes the register whose position is i. A missing position makes the next add
        // throw IndexOutOfBoundsException, and positions at or beyond the count are dropped.
        for(i=0;i<rejestryLista.size();i++) {
            for(int j=0;j<rejestryLista.size();j++) {
                Rejestr rejestr = (Rejestr)rejestryLista.get(j);
                if(rejestr.getKolejnosc() == i) {
                    rejestryListaPosortowana.add(i,rejestr);
                    break;
                }
            }
        }
        return rejestryListaPosortowana;       
    }
}
