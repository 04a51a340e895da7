package dorrovex;

import struktury.PamiecOperacyjna;
import struktury.Rejestr;
import struktury.stronicowanie.ElementTablicyStron;
import struktury.stronicowanie.Strona;
import struktury.stronicowanie.TablicaLFU;
import struktury.stronicowanie.TablicaLRU;
import struktury.stronicowanie.TablicaStron;

public class Stronicowanie {
    
    public static final int KOD_ALGORYTM_LRU = 1;
    public static final int KOD_ALGORYTM_LFU = 2;
    
    /**
     * A linear address splits into bits 22 and up (directory entry), bits 12 to 21 (page table
     * entry) and bits 0 to 11 (offset). For example, 0x00403025 gives directory entry 1, table
     * entry 3 and offset 0x025.
     */
    private static final long MASKA_NUMERU_ELEMENTU_KTS = 0xFFFFFFFFFFC00000L;
    private static final long MASKA_NUMERU_ELEMENTU_TS  = 0x003FF000L;
    private static final long MASKA_PRZESUNIECIA        = 0x00000FFFL;
    
    public static final int MAX_LICZBA_STRON = 256;
    
    private PamiecOperacyjna PO;
    private Rejestr CR3;
    private long adresLiniowy;
    private TablicaStron katalogTablicStron;
    private TablicaStron tablicaStron;
    
    private int algorytmUsuwaniaStron;
    
    private TablicaLRU tablicaLRU;
    private TablicaLFU tablicaLFU;
    
    public Stronicowanie(Rejestr CR3, TablicaLRU tablicaLRU, TablicaLFU tablicaLFU, PamiecOperacyjna PO) {
        this.CR3 = CR3;
        this.PO = PO;
        this.tablicaLFU = tablicaLFU;
        this.tablicaLRU = tablicaLRU;
        // The directory page is fixed from CR3 at construction; LFU is the default replacement
        // algorithm.
        this.katalogTablicStron = new TablicaStron(this.getNumerStronyKTS(), 
                                                   PO.getStrona(this.getNumerStronyKTS()));
        this.algorytmUsuwaniaStron = KOD_ALGORYTM_LFU;
    }
    
    public Strona getStronaZKTS() {
        return PO.getStrona(this.getNumerStronyKTS());    
    }
    
    public TablicaStron getKTS() {
        return this.katalogTablicStron;   
    }
    
    public int getNumerStronyKTS() {
        return CR3.getNumerStronyZCR3();    
    }
      
    public long getAdresFizyczny() {
        // Pages are 4096 bytes, so frame 5 with offset 0x25 gives 0x5025.
        return (this.getNumerStrony() << 12) + this.getOffset();    
    }
    
    public long getAdresLiniowy() {
        return this.adresLiniowy;    
    }
    
    public void setAdresLiniowy(long adresLiniowy) {
        this.adresLiniowy = adresLiniowy;
    }
    
    public int getNumerElementuKTS() {
        return (int) ((this.adresLiniowy & ~(MASKA_PRZESUNIECIA | MASKA_NUMERU_ELEMENTU_TS)) >> 22);
           
    }
    
    public int getNumerStronyTS() {
        return katalogTablicStron.getElement(this.getNumerElementuKTS()).getNumerStrony();    
    }
    
    public TablicaStron getTS() {
        // The table is built once from the directory entry of the address set at that moment, then
        // reused for later addresses.
        if(this.tablicaStron == null) {
            this.tablicaStron = new TablicaStron(this.getNumerStronyTS(), this.PO.getStrona(this.getNumerStronyTS()));
        }
        return this.tablicaStron;
    }
    
    public int getNumerElementuTS() {
         return (int) ((this.adresLiniowy & MASKA_NUMERU_ELEMENTU_TS) >> 12);
    }
    
    public int getNumerStrony() {
        return this.getTS().getElement(this.getNumerElementuTS()).getNumerStrony();    
    }
    
    public int getOffset() {
        return (int) (this.adresLiniowy & MASKA_PRZESUNIECIA);
    }
    
    public boolean czyStronaJestWPO() {
        return this.getTS().getElement(this.getNumerElementuTS()).czyStronaJestWPO();    
    }
    
    /*
     * Metoda sprowadza na numer strony w PO dost¹piony poprzez tablicê stron (TS).
     * Aby to zrobiæ, usuwa ze strony w PO strone do wywlaszczenia.
     */
    public int sprowadzStroneDoPO() {
        // Indeks (numer elementu) strony z TS, która bêdzie usuwana z PO.
        int nrElementuTSStronyUsuwanej = this.znajdzStroneDoUsuniecia();
        
        // Indeks (numer elementu) strony z TS, która bêdzie przenoszona z dysku do PO .
        int nrElementuTSStronyPobieranej = getNumerElementuTS();
       
        System.out.println("[Stronicowanie.sprowadzStroneDoPO] Usuwana: "+nrElementuTSStronyUsuwanej+", pobierana: "+nrElementuTSStronyPobieranej);
        
        // Pobieranie wyliczonych powy¿ej stron 
        ElementTablicyStron elementUsuwany = this.getTS().getElement(nrElementuTSStronyUsuwanej);
        // The requested entry takes over the victim's frame number, so the frame must be read here
        // before the victim's entry is zeroed below.
        ElementTablicyStron elementPobierany = this.getTS().getElement(nrElementuTSStronyPobieranej);
        
        System.out.println("Wartosc el TS str usuwanej: "+elementUsuwany.getNumerStrony());
        System.out.println("Wartosc el TS str pobieranej przed: "+elementPobierany.getNumerStrony());
        
        // Zazwyczaj zapisuje siê zawartoœæ strony usuwanej na dysk, jeœli jest to konieczne - tutaj pominiête
        elementPobierany.setNumerStrony(elementUsuwany.getNumerStrony());
        
        System.out.println("Wartosc el TS str pobieranej po: "+elementPobierany.getNumerStrony());
        
        // Zerowanie numeru strony w usuñicia w tablicy stron
        elementUsuwany.setNumerStrony(0);
        
        // Zmiana bitów predborsu w elementach TS.
        // Pobierana strona jest wczytywana do PO ze strony TS.
        // Usuwarna strona jest nieobecna w Pamiêci.
        elementPobierany.setBitP(1);
        // The victim is now marked absent, so later searches no longer pick it.
        elementUsuwany.setBitP(0);
        
        // Pobierana strona dostaje sumê 1, usuwana 0
        tablicaLFU.setWartoscSumyLFUStrony(nrElementuTSStronyUsuwanej, 0);
        // The loaded page restarts with a sum of 1, a value at which the LFU search stops early.
        tablicaLFU.setWartoscSumyLFUStrony(nrElementuTSStronyPobieranej,  1);
        
        // Pobierana strona dostaje znacznik LRU, usuwana go traci
        tablicaLRU.setWartoscZnacznikaLRUStrony(nrElementuTSStronyUsuwanej, false);
        tablicaLRU.setWartoscZnacznikaLRUStrony(nrElementuTSStronyPobieranej,  true);               
         
        // The returned value is the victim's page-table index, not its frame number.
        return nrElementuTSStronyUsuwanej;          
    }
    
    /**
    * Wyszukuje nra strony w TS, która ma byæ usunieta z PO.
    * Szyukanie odbywa siê wg aktualnego algorytmu usuwania stron.
    */
    private int znajdzStroneDoUsuniecia() {
        
        // Entries 0 to 2 are never chosen; if no resident page is found, the result stays 3.
        int result = 3; // czyli pierwsza strona spoza jadra
        
        // Przeszukanie tablicy LRU w celu znalezienia strony
        if(this.algorytmUsuwaniaStron == KOD_ALGORYTM_LRU) {
            int minZnacznikLRU = Integer.MAX_VALUE;
                        
            // The search reads the tablicaStron field, so getTS() must have run first. Strict
            // less-than keeps the lowest index among equal values.
            for(int i=3; i<MAX_LICZBA_STRON; i++) {
                // Jesli znacznik danej strony i mniejszy niz minimalny
                // i strona jest w pamięci (pole "bit P" elementu TS  ma wartosc 1)
                if(tablicaLRU.getWartoscZnacznikaLRUStrony(i) < minZnacznikLRU && tablicaStron.getElement(i).czyStronaJestWPO()) {
                    minZnacznikLRU = tablicaLRU.getWartoscZnacznikaLRUStrony(i);
                    result = i;
                }    
                System.out.println("[Stronicowanie.znajdzStroneDoUsuniecia] "+i+". TablicaLRU: "+tablicaLRU.getWartoscZnacznikaLRUStrony(i)+" minZnacznikLRU: "+minZnacznikLRU+" result: "+result);
                // A stamp of 1 ends the search at once, leaving later pages unchecked.
                if(minZnacznikLRU == 1)
                    break;
            }    
        }
        // Przeszukanie tablicy LFU w celu znalezienia strony
        else {
            int minSumaLFU = Integer.MAX_VALUE;
            for(int i=3; i<MAX_LICZBA_STRON; i++) {
                // Jesli sumator danej strony i mniejszy niz minimalny
                // i strona jest w pamieci (pole "bit P" elementu TS in ma wartosc 1)
                
                if(tablicaLFU.getWartoscSumyLFUStrony(i) < minSumaLFU && tablicaStron.getElement(i).czyStronaJestWPO()){ 
                    minSumaLFU = tablicaLFU.getWartoscSumyLFUStrony(i);    
                    result = i;
                }
                System.out.println("[Stronicowanie.znajdzStroneDoUsuniecia] "+i+". TablicaLFU: "+tablicaLFU.getWartoscSumyLFUStrony(i)+" minSumaLFU: "+minSumaLFU+" result: "+result);
                // A sum of 1 ends the search at once, so the first resident page holding 1 is
                // picked even if later ones hold the same.
                if(minSumaLFU == 1)
                    break;       
            }   
        }
        System.out.println("[Stronicowanie.znajdzStroneDoUsuniecia] numer strony do usuniecia: "+result);
        return result;
    }
    
    public void setAlgorytmUsuwaniaStron(int kodRodzajuAlgorytmu) {
        this.algorytmUsuwaniaStron = kodRodzajuAlgorytmu;   
    } 
    
    public int getAlgorytmUsuwaniaStron() {
        return this.algorytmUsuwaniaStron;
    }
    
    /**
     * Any code other than KOD_ALGORYTM_LRU is reported, and searched, as LFU.
     */
    public String getAlgorytmUsuwaniaStronString() {
        if(this.algorytmUsuwaniaStron == KOD_ALGORYTM_LRU)
            return "LRU";
        else
            return "LFU";    
    }
    
    /*
    * Ustawia bit A dla bie¿¹co wczytanej strony.
    */
    public void ustawBitATSCzytanejStrony() {
        // This only marks the access; LRU and LFU counters change when przetwarzajBityA runs.
        this.getTS().getElement(getNumerElementuTS()).setBitA(1);      
    }
    
    /**
    * Przetwarza bity A tablicy stron: dla stron z ustawionym bitem A
    * aktualizuje znacznik LRU i sumę LFU, po czym zeruje bit A.
    */
    public void przetwarzajBityA() {
        // The time stamp advances once per call, before any page is marked.
        tablicaLRU.inkrementuZnacznikCzasowy();
        
        for(int i=0; i<MAX_LICZBA_STRON; i++) {
            // The loop covers all entries, including 0 to 2, and reads the tablicaStron field, so
            // getTS() must have run first.
            if(tablicaStron.getElement(i).getBitA() == 1) {
                tablicaLRU.setWartoscZnacznikaLRUStrony(i, true);
                tablicaLFU.inkrementujWartoscSumy(i);
                // Clearing A makes each page count once per call, however often it was read in
                // between.
                tablicaStron.getElement(i).setBitA(0);
            }    
        }    
    }
}
