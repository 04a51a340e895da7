/*
 * Animates how a register-from-memory instruction is resolved, in numbered steps. Segment and
 * offset become a linear address through the descriptor tables, the linear address becomes a
 * physical one through a page directory and page table, and the value is then looked up in cache
 * blocks 0 and 1 or loaded from main memory. init builds one main-memory model shared by the
 * cache, segmentation and paging models, plus the register set, two main windows and four table
 * frames. The execute command parses and runs an instruction; a memory operand instead fills a
 * DaneSymulacji and unlocks Step, Play and All. Those advance krokObliczaniaAdresu through the
 * steps of wykonajRozkazRejPam until zakonczWizualizacje resets the counter, the delay and the
 * play flag.
 */
package obbetia;

import dorrovex.Segmentacja;
import dorrovex.Stronicowanie;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import struktury.PamiecOperacyjna;
import struktury.Rejestr;
import struktury.RejestrOgolny;
import struktury.RejestryOgolne;
import struktury.Rozkaz;
import struktury.cache.PamiecCache;
import struktury.stronicowanie.TablicaLFU;
import struktury.stronicowanie.TablicaLRU;

import util.NotacjaLiczb;
import util.Stale;

import obbetia.panelGlowny.MVMenuBar;
import obbetia.panelGlowny.Okno;
import obbetia.panelGlowny.Okno2;
import obbetia.panelGlowny.PanelKontrolny;
import obbetia.panelGlowny.PanelRozkazu;
import obbetia.tabele.TabelaPCache;
import obbetia.tabele.TabelaPO;
import obbetia.tabele.TabelaRejestry;
import obbetia.tabele.TabelaTablicyStron;

/**
 * Applet that is also the listener for menu actions, View checkboxes and the table frames' window
 * events, and owns every simulation object; krokObliczaniaAdresu, delay and dzialaPlay are shared
 * between Swing handlers and the Play worker thread.
 */
public class Main extends JApplet implements ActionListener, ItemListener, WindowListener
{    
//--------------------------- Stale ---------------------------------

    /**
     * Liczba o jaka posunie sie suwak symbolizujacy krok wizualizacji
     */  
    private static final int POSTEP_KROKU_WIZUALIZACJI = 1;    
    
    /**
     * Maksymalna wartosc suwaka wizualizacji, oznacza, ze obbetia nie zawiera dalszych krokow
     */
    private static final int MAKSYMALNY_KROK = 30;
    
    /**
     * Domyslny czas trwania  jednej z czesci wizualizacji [ms.] dla funkcji Play
     */
    private static final int DOMYSLNY_DELAY = 1000;

//-------------------------- Zmienne --------------------------------

    /**
     * Notacja liczb
     */
    private NotacjaLiczb notacjaLiczb;

    /**
     * Obiekt reprezentujacy okno z pamiecia Cache
     */
    private JFrame oknoPCache;

    /**
     * Obiekt reprezentujacy okno z pamiecia Operacyjna
     */
    private JFrame oknoPO;

    /**
     * Obiekt reprezentujacy okno z rejestrami
     */
    private JFrame oknoRejestry;

    /**
     * Obiekt reprezentujacy okno z Tablica Stron
     */
    private JFrame oknoTablicaStron;

    /**
     * Obiekt reprezentujacy okno z informacjami o autorze
     */
    private JFrame oknoAbout; //nieuzywane
   
    /**
     * Obiekt reprezentujacy okno z informacjami o programie
     */
    private JFrame oknoHelp; //nieuzywane
    
    /**
     * Obiekt menu
     */
    private MVMenuBar mvMenuBar;
    
    /**
     * Obiekt reprezentujacy tabele z pamiecia operacyjna
     */
    private TabelaPO tabelaPO;
    
    /**
     * Obiekt reprezentujacy tabele z pamiecia cache
     */
    private TabelaPCache tabelaPCache;
    
    /**
     * Obiekt reprezentujacy tabele z rejestrami
     */
    private TabelaRejestry tabelaRejestry;
    
    /**
     * Obiekt reprezentujacy tabele z Tablica Stron
     */
    private TabelaTablicyStron tabelaTablicyStron;
    
    /**
     * Tablica z algorytmem LFU
     */
    private TablicaLFU tablicaLFU;
    
    /**
     * Tablica z algorytmem LRU
     */
    private TablicaLRU tablicaLRU;
    
    /**
     * Replaced by each execute; step 30 reads its first argument to pick the destination register
     * and its width, and execute stays disabled while a visualization runs, so it is not replaced
     * mid-run.
     */
    private Rozkaz rozkaz;
    
    //--Pamiec--
    
    /**
     * Pamiec Operacyjna
     */
    private PamiecOperacyjna pamiecOperacyjna; 
    
    /**
     * Pamiec Cache procesora
     */
    private PamiecCache pamiecCache;  
    
    /**
     * Segmentacja
     */
    private Segmentacja segmentacja;  
    
    /**
     * Stronicowanie
     */
    private Stronicowanie stronicowanie;  
    
    /**
     * Rejestry ogolne procesora
     */
    private RejestryOgolne rejestryOgolne;  
    
    /**
     * Obiekt reprezentaccy glowne okno interfejsu uzytkownika
     */
    private Okno oknoGlowne;
    
    /**
     * Obiekt reprezentaccy glowne okno interfejsu uzytkownika
     */
    private Okno2 oknoGlowne2;
    
    /**
     * Krok obliczenia adresu
     */
    private int krokObliczaniaAdresu;
    
    /**
     * Czas opoznienia przy wyswietlaniu wizualizacji. Przywracany w metodzie #zakonczWizualizacje
     * 
     * @see Main#zakonczWizualizacje()
     */
    public int delay = DOMYSLNY_DELAY;
    
    /**
     * Kontener danych symulacji
     */
    private DaneSymulacji daneSymulacji;
    
    /**
     * Flaga, mowiaca o tym, czy wciskano przycisk Play
     */
    public boolean dzialaPlay = false;
    
    
//---------------------Inicjalizacja i glowna funkcja klasy ----------------------
    
    /**
     * Inicjalizacja apletu
     *
     */  
    public void init()
    {
        //Ustaw domyslny format formatu
        notacjaLiczb = new NotacjaLiczb( NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA );
        
        //Nowy interfejs uzytkownika
        mvMenuBar = new MVMenuBar( this, this );
 
        //Tworzymy komponenty i symulacje pracy pamieci hierarchicznej procesora
        pamiecOperacyjna = new PamiecOperacyjna();
        // The cache and segmentation models are built over the same main-memory object, so a page
        // loaded during paging shows up in the memory table and is what the cache lines are read
        // from.
        pamiecCache = new PamiecCache( pamiecOperacyjna );
        segmentacja = new Segmentacja( pamiecOperacyjna );
        
        //Dane do tabelki z tablica stron
        tablicaLFU = new TablicaLFU( Stronicowanie.MAX_LICZBA_STRON );
        // Both replacement tables get MAX_LICZBA_STRON slots, the same bound paging uses for its
        // pages, so every page-table entry has a counterpart in each.
        tablicaLRU = new TablicaLRU( Stronicowanie.MAX_LICZBA_STRON );        
        // Paging receives the CR3 register out of segmentation's register set, so its
        // page-directory base is the one shown in the register table; both replacement tables are
        // passed in so the LRU/LFU menu choice can switch between them later.
        stronicowanie = new Stronicowanie( (Rejestr) segmentacja.getRejestry().get( Rejestr.RN_CR3 ), tablicaLRU, tablicaLFU, pamiecOperacyjna );
        // The tables can only be randomized after paging exists, because they are filled against
        // its page table getTS().
        tablicaLFU.losujTablice(stronicowanie.getTS());
        tablicaLRU.losujTablice(stronicowanie.getTS());        
        
        //Rejestry ogolne
        rejestryOgolne = new RejestryOgolne( notacjaLiczb );              
        
        //Utworz okno z glownym panelem
        this.oknoGlowne = new Okno( this, rejestryOgolne );
        // Both windows share the same general registers; oknoGlowne is hidden below yet still
        // receives every text result, while oknoGlowne2 shows the animated diagram and owns the
        // instruction field and control panel.
        this.oknoGlowne2 = new Okno2( this, rejestryOgolne );
        
        //Ramki z tabelami
        this.oknoPO = new JFrame();
        // Each table frame reports to this object so windowClosing can untick the matching View
        // checkbox when the frame is closed.
        this.oknoPO.addWindowListener( this );

        this.oknoRejestry = new JFrame(); 
        this.oknoRejestry.addWindowListener( this );
        
        this.oknoPCache = new JFrame(); 
        this.oknoPCache.addWindowListener( this );

        this.oknoTablicaStron = new JFrame(); 
        this.oknoTablicaStron.addWindowListener( this );
       
        //menu do okna glownego
        JMenuBar menuBar = this.mvMenuBar.getMenuBar();
        // The menu built by MVMenuBar, whose items call back into actionPerformed and
        // itemStateChanged here, is attached to the visible window oknoGlowne2.
        this.oknoGlowne2.setJMenuBar( menuBar );      
        
        //Tworzymy tabele prezentujace zawartosc struktur danych
//PamiecOperacyjna        
        this.tabelaPO = new TabelaPO( this.pamiecOperacyjna, getNotacjaLiczb() );
        // Memory, cache and page tables keep their column widths and scroll sideways, while the
        // narrow register table below stretches its columns to the frame.
        this.tabelaPO.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.oknoPO.getContentPane().add( new JScrollPane( this.tabelaPO ) );  
        // Console trace of start-up progress, one line per table created.
        System.out.println( "[Main] TabelaPO utworzona" );
//PamiecCache        
        this.tabelaPCache = new TabelaPCache( this.pamiecCache, getNotacjaLiczb() );
        this.tabelaPCache.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.oknoPCache.getContentPane().add( new JScrollPane( this.tabelaPCache ) );        
        System.out.println( "[Main] TabelaPCache utworzona" );
//Rejestry        
        this.tabelaRejestry = new TabelaRejestry( segmentacja.getRejestryLista(), this.rejestryOgolne, getNotacjaLiczb() );
        this.tabelaRejestry.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
        this.oknoRejestry.getContentPane().add( new JScrollPane( this.tabelaRejestry ) );        
        System.out.println( "[Main] TabelaRejestry utworzona" );
//TabelaStron        
        this.tabelaTablicyStron = new TabelaTablicyStron( this.stronicowanie.getTS(), this.tablicaLRU, this.tablicaLFU, getNotacjaLiczb() );
        this.tabelaTablicyStron.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.oknoTablicaStron.getContentPane().add( new JScrollPane( this.tabelaTablicyStron ) );        
        System.out.println( "[Main] TabelaTablicyStron utworzona" );
        
        //Ustaw rozmiary ramek
        this.oknoGlowne.setVisible( false );
        // Only oknoGlowne2 is shown at start; the four table frames stay hidden until their View
        // checkbox is ticked.
        this.oknoGlowne2.setVisible( true );

        // Layout: memory table 800x150 at the bottom left (y 700), cache table of the same size
        // just above it (y 590), register frame and page-table frame stacked at x 780 on the
        // right.
        this.oknoPO.setTitle( MVMenuBar.ETYKIETA_OKNO_PAMIEC_OPERACYJNA );
        this.oknoPO.setLocation( new Point(0,700) );
        this.oknoPO.setSize( 800, 150 );

        this.oknoPCache.setTitle( MVMenuBar.ETYKIETA_OKNO_PAMIEC_CACHE );
        this.oknoPCache.setLocation( new Point(0,590) );
        this.oknoPCache.setSize( 800, 150 );

        this.oknoRejestry.setTitle( MVMenuBar.ETYKIETA_OKNO_REJESTRY );
        this.oknoRejestry.setLocation( new Point( 780, 0 )  );
        this.oknoRejestry.setSize( 180, 325 );
        
      this.oknoTablicaStron.setTitle( MVMenuBar.ETYKIETA_OKNO_TABLICA_STRON );
      this.oknoTablicaStron.setLocation( new Point( 780, 325 ) );
      this.oknoTablicaStron.setSize( 370, 500 );
    }
    
    /**
     * Glowna metoda systemu
     * @param args argumenty linii polecen
     */
    public static void main(String[] args)
    {
        // Standalone start: the applet object is created without a browser and only init is
        // called, which opens oknoGlowne2 itself.
        Main main = new Main();
    	main.init();
    }  
    /**
     * Zwraca wartosc dowolonej w interfejsie uzytkownika notacji liczb
     * 
     * @return wartosc okreslajaca dokladnie reprezentacje liczb w jednym z dostepnych formatow
     * @see NotacjaLiczb
     */
    public int getKodNotacjiLiczb()
    {
        // Returns one of the NOTACJA_LICZBY_* codes held by the shared NotacjaLiczb, which starts
        // as hexadecimal and is changed by the notation menu items.
        return this.notacjaLiczb.getNotacjaLiczb();
    }    
    
//------------------------------- Interfejs ActionListener -----------------------

	/**
	 * Interfejs ActionListener. Odpowiada za zachowanie kontrolek i przyciskow, na ktore klikal uzytkownik
	 * 
	 * @param e zdarzenie wygenerowane przez kontrolke z ktorej wywolano metode
     * @see ActionListener#actionPerformed(ActionEvent) 
	 */
	public void actionPerformed(ActionEvent e)
	{
	    // Commands are matched by their action-command string against label constants, first match
	    // wins; a command matching none still reaches the repaints at the end.
	    if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_LICZBY_BINARNA) )
        {
            // Changes the shared NotacjaLiczb instance that init handed to all four tables; step
            // texts and register fields do not follow it because they use a local hexadecimal
            // constant.
            this.notacjaLiczb.setNotacjaLiczb( NotacjaLiczb.NOTACJA_LICZBY_BINARNA );
        }
	    else if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_LICZBY_OKTALNA))
        {
            this.notacjaLiczb.setNotacjaLiczb( NotacjaLiczb.NOTACJA_LICZBY_OKTALNA );
        }
		else if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_LICZBY_DZIESIETNA))
        {
            this.notacjaLiczb.setNotacjaLiczb( NotacjaLiczb.NOTACJA_LICZBY_DZIESIETNA );
        }
		else if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_LICZBY_HEKSADECYMALNA))
        {
		    this.notacjaLiczb.setNotacjaLiczb( NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA );
        }
		else if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_ABOUT))
		{
		    pokazKomunikat("<html> <CENTER><H2>MemoVis</H2>" +
		                          "<H3>System wizualizacji dzia\u0142ania pami\u0119ci hierarchicznej</H3>" +
		                          "<BR>" +
		                          " Author: Jan Przykladowy<BR>" +
		                          "<BR>" +
		                          "<HR>" +
		                          " Pozna\u0144 University of Technology 2004" +
		                         "</CENTER> ",
		                   "MemoVis - About", false );
		}
		else if (e.getActionCommand().equals(MVMenuBar.ETYKIETA_HELP))
		{
		    // Help text comes from the Stale.HELP_AN constant, shown with a plain icon.
		    pokazKomunikat(Stale.HELP_AN,
		                   "MemoVis - Help", false);
		}
		else if ( e.getActionCommand().equals( MVMenuBar.ETYKIETA_LRU ) )
		{
            // Only selects which replacement table paging consults; nothing changes until a
            // missing page is loaded at step 12.
            this.stronicowanie.setAlgorytmUsuwaniaStron( Stronicowanie.KOD_ALGORYTM_LRU );
		}
		else if ( e.getActionCommand().equals( MVMenuBar.ETYKIETA_LFU ) )
		{
            this.stronicowanie.setAlgorytmUsuwaniaStron( Stronicowanie.KOD_ALGORYTM_LFU );
		}
	    else if ( e.getActionCommand().equals( MVMenuBar.ETYKIETA_PRZELICZ_A ) )
        {
            // Processing of the A bits happens on demand from the menu; the page-table repaint
            // that follows every command shows the result.
            this.stronicowanie.przetwarzajBityA();
        }	    
        //--- Akcje przyciskow wykonaj, play, step, all ---
        else if ( e.getActionCommand().equals( PanelRozkazu.PRZYCISK_WYKONAJ_ROZKAZ ) )
        {          	
            // The four buttons come from PanelRozkazu (execute) and PanelKontrolny (play, step,
            // all), matched by their button-label constants.
            wykonajRozkazExecute();
        }
        else if  ( e.getActionCommand().equals( PanelKontrolny.PRZYCISK_PLAY ) )
        {               
            wykonajRozkazPlay();
        }
        else if ( e.getActionCommand().equals( PanelKontrolny.PRZYCISK_STEP ) )
        {
            wykonajRozkazStep();
        }
        else if ( e.getActionCommand().equals( PanelKontrolny.PRZYCISK_ALL ) )
        {
            wykonajRozkazAll();
        }
        
        //odswierz tabelki
        this.tabelaPO.repaint();
        // All four tables are repainted after every command, handled or not; Play returns before
        // its worker thread runs any step, so these repaints show only what changed before the
        // handler returned.
        this.tabelaPCache.repaint();
        this.tabelaRejestry.repaint();
        this.tabelaTablicyStron.repaint();
	}
    
    /**
     * Wykonuje przetwarzanie danych zcwiazanych z komenda execute - pobieranie rozkazu,
     * walidacja rozkazu, zapis do rejestrow ogolnych.
     * 
     * @see Rozkaz
     */
    private void wykonajRozkazExecute()
    {
        // Result fields are blanked before parsing, so values from an earlier instruction never
        // stay next to a new or rejected one.
        wyczyscPanel();
        //pobierz rozkaz i sprawdz jego poprawnosc
        if ( pobierzISprawdzRozkaz() )
        {
            //Wykonaj rozkaz
            if ( !wykonajRozkaz() )
            {
                // The operand passed all checks: the counter restarts at step 0, instruction entry
                // is locked and the control panel shown; zakonczWizualizacje reverses these four
                // calls when the run ends.
                krokObliczaniaAdresu = 0;
                oknoGlowne.enablePrzyciskWykonaj( false );
                oknoGlowne2.wystawPrzyciskWykonaj( false );
                oknoGlowne2.enablePoleRozkazu(false);
                oknoGlowne2.wystawPanelKontrolny( true );
            }
        }
        else
        {
            // Parsing failed, so the error text comes from the same Rozkaz that rejected the
            // input, shown with the error icon.
            pokazKomunikat( this.rozkaz.getKomunikatBledu(), Stale.KOMUNIKAT_BLEDU, true );
        }
    }
    
    /**
     * Czysci pola tekstowe ze starych obliczen
     */
    private void wyczyscPanel()
    {
        // Blanks the sixteen address and cache result fields of the hidden window; register fields
        // are left alone because przepiszRejestryOgolne rewrites them.
        this.oknoGlowne.setAdresGDT("");
        this.oknoGlowne.setAdresLDT("");
        this.oknoGlowne.setAdresSegmentu("");
        this.oknoGlowne.setAdresLiniowy("");
        this.oknoGlowne.setNrStrZKTS("");
        this.oknoGlowne.setNrElWKTS("");
        this.oknoGlowne.setNrStrZTS("");
        this.oknoGlowne.setNrElWTS(""); 
        this.oknoGlowne.setNrStr("");        
        this.oknoGlowne.setOffset(""); 
        this.oknoGlowne.setAdresFizyczny("");
        this.oknoGlowne.setCacheAdresFizyczny("");
        this.oknoGlowne.setCacheNrStr("");
        this.oknoGlowne.setCacheNrLinii("");
        this.oknoGlowne.setCacheNrDwuslowa("");
        this.oknoGlowne.setCacheWartoscDwuslowa("");        
    }
    
    /**
     * Wykonuje wszystkie czesci wizualizacji
     * 
     * @see Main#wykonajRozkazRejPam()
     */
    private void wykonajRozkazAll()
    {
        // Without Play the remaining steps run at once on the event thread. The loop tests the
        // counter, which the skipping cases of wykonajRozkazRejPam also advance: for a block-0 hit
        // from step 0, steps 0 to 18 run, step 19 falls through to 30 with the counter at 30, the
        // increment gives 31 and the loop stops.
        if(this.dzialaPlay == false)
        {
            for( int i=this.krokObliczaniaAdresu; this.krokObliczaniaAdresu<=MAKSYMALNY_KROK; i++ )
            {
                wykonajRozkazRejPam();
                this.krokObliczaniaAdresu++;
            }
            // The run ends here only in the non-Play branch; while Play runs, its worker thread
            // calls zakonczWizualizacje itself.
            zakonczWizualizacje();
        }
        else
        {
            //ustaw delay na zero, zeby zakonczyc wizualizacje
            this.delay = 0;
        }
    }
    
    /**
     * Wykonuje jeden krok wizualizacji po jednokrotnym wcisnieciu przycisku.
     * 
     * @see Main#wykonajRozkazRejPam()
     */
    private void wykonajRozkazStep()
    {            
        // The current step runs before the counter moves. After step 30 the counter is 31, which
        // matches no case, so the next click runs nothing and only ends the visualization.
        wykonajRozkazRejPam();
        if(this.krokObliczaniaAdresu <= MAKSYMALNY_KROK)
        {
            this.krokObliczaniaAdresu++;
        }
        else
        {
            zakonczWizualizacje();
        }
    }
    
    /**
     * Symuluje dzialania wizualizacji z pewnym opoznienoiem. 
     * 
     * @see Main#wykonajRozkazRejPam()
     * @see Main#delay
     */
    private void wykonajRozkazPlay()
    {
        // The flag is set before the thread starts so a following All click shortens the delay
        // instead of running steps itself.
        this.dzialaPlay = true;
        // Worker thread with the same loop as All, but it sleeps delay ms after each step; delay
        // is re-read on every pass, so when All sets it to 0 the remaining steps run at the next
        // sleep without pause. With the default 1000 each step stays on screen one second.
        new Thread
        ( 
            new Runnable()
            {
                public void run()
                {
                    for( int i=Main.this.krokObliczaniaAdresu; Main.this.krokObliczaniaAdresu<=MAKSYMALNY_KROK; i++ )
                    {               
                        wykonajRozkazRejPam();
                        Main.this.krokObliczaniaAdresu++;
                        try
                        {
                            Thread.sleep( Main.this.delay );
                        }
                        catch (InterruptedException ie)
                        {
                            // An interrupted sleep is only printed; the loop goes on with the next
                            // step.
                            ie.printStackTrace();
                        }
                    }
                    // Runs on the worker thread after the counter passes 30, resetting flag, delay
                    // and counter and unlocking the instruction input.
                    zakonczWizualizacje();
                }
            }
        ).start();          
    }
    
    /**
     * Wykonuje czynnosci zwiazane z zakonczeniem wizualizacji
     */
    private void zakonczWizualizacje()
    {
        // Restoring DOMYSLNY_DELAY here keeps a Play run that All shortened to 0 from carrying the
        // zero into the next Play.
        this.dzialaPlay = false;
        this.delay = DOMYSLNY_DELAY;
        this.krokObliczaniaAdresu = 0;
        this.oknoGlowne.enablePrzyciskWykonaj( true );
        this.oknoGlowne2.wystawPrzyciskWykonaj( true );
        this.oknoGlowne2.enablePoleRozkazu(true);
        this.oknoGlowne2.wystawPanelKontrolny( false );
    }
    
    /**
     * Pobiera rozkaz z pola tekstowego i sprawdza jego poprawnosc
     * 
     * @return czy wykonywany rozkaz spelnia wymagania
     */
    private boolean pobierzISprawdzRozkaz()
    {
        // The field is overwritten even for invalid input, which is why wykonajRozkazExecute can
        // read the error text from it afterwards.
        rozkaz = new Rozkaz( this.oknoGlowne2.getTrescRozkazu() );
        // The result is just isPoprawnyRozkaz of the new instruction; the if/else adds nothing to
        // it.
        if ( rozkaz.isPoprawnyRozkaz() )
        {
            return true;
        }        
        else
        {
            return false;
        }
    }
    
    /**
     * Wykonuje rozkaz wprowadzony przez uzytkownika
     * 
     * @return false, jesli rozkaz wymaga wizualizacji dostepu do pamieci
     */
    private boolean wykonajRozkaz()
    {
        // true means the instruction was finished or rejected without a visualization; only an
        // accepted register-from-memory operand turns it false.
        boolean result = true;
        // Stays false unless one of the memory-operand branches obtains an offset.
        boolean poprawnie = false;
        
        switch( rozkaz.getTypRozkazu() )
        {
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_REJESTR:
                // Register-to-register copies the value of arg2 into arg1 only when RejestryOgolne
                // accepts the two sizes; otherwise an error dialog appears and no register
                // changes.
                if ( RejestryOgolne.czyZgodneRozmiaryRejestrów( rozkaz.getArg1(), rozkaz.getArg2() ) )
                {
                    rejestryOgolne.setWartoscRejestru( rozkaz.getArg1(), rejestryOgolne.getWartoscRejestru( rozkaz.getArg2() ) );
                }
                else
                {
                    pokazKomunikat( Rozkaz.KOMUNIKAT_NIEZGODNE_ROZMIARY_REJESTROW, Stale.KOMUNIKAT_BLEDU, true );
                }
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_LICZBA:
                if ( RejestryOgolne.czyZgodneRozmiaryRejestruILiczby( rozkaz.getArg1(), rozkaz.getArg2() ) )
                {
                    // Long.parseLong reads arg2 as a base-10 number, e.g. "255" gives 255, and the
                    // value is stored only after the size check above accepted it.
                    long liczba = Long.parseLong( rozkaz.getArg2() );
                    rejestryOgolne.setWartoscRejestru( rozkaz.getArg1(), liczba );
                }
                else
                {
                    pokazKomunikat( Rozkaz.KOMUNIKAT_NIEZGODNE_ROZMIARY_ARGUMENTOW, Stale.KOMUNIKAT_BLEDU, true );
                }
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_PAMIEC:
                // A fresh DaneSymulacji per memory instruction, so no linear or physical address,
                // block number or LRU bit carries over from the previous run.
                this.daneSymulacji = new DaneSymulacji();
                // The memory operand types differ in where the offset comes from, and the two with a
                // register are handled the same way. For any other type poprawnie stays false.
                switch( rozkaz.getTypArg2() )
                {
                    // Numeric offset: if it does not parse as a base-10 long, poprawnie stays
                    // false and the check below shows the offset message.
                    case Rozkaz.KOD_TYPU_ARG_PAMIEC_SEG_LICZBA:
                        //offset podany jako liczba
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );                       
                        try
                        {
                            this.daneSymulacji.setOffset( Long.parseLong( rozkaz.getOffset2() ) );
                            poprawnie = true;
                        }
                        catch (NumberFormatException nfe)
                        {
                            poprawnie = false;
                        }

                        break;
                    case Rozkaz.KOD_TYPU_ARG_PAMIEC_SEG_REJESTR:
                        //offset pobierany z rejestru
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );   
                        // The register's current value is read now, so changing that register
                        // during the steps does not alter this run's address.
                        this.daneSymulacji.setOffset( rejestryOgolne.getWartoscRejestru( rozkaz.getOffset2() ) );
                        poprawnie = true;
                        break;
                    case Rozkaz.KOD_TYPU_ARG_PAMIEC_REJESTR:
                        //offset pobierany z rejestru
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );   
                        this.daneSymulacji.setOffset( rejestryOgolne.getWartoscRejestru( rozkaz.getOffset2() ) );
                        poprawnie = true;
                        break; 
                }
                // The short-circuit runs the range check only once an offset exists; a failed
                // parse and an offset outside the segment both end in KOMUNIKAT_ZA_DUZY_OFFSET.
                if ( poprawnie && segmentacja.czyPoprawnyZakresPodanegoAdresu( this.daneSymulacji.getSegment() , this.daneSymulacji.getOffset() ) )
                {
                    // false makes wykonajRozkazExecute lock input and start stepping; the
                    // destination register is written only at step 30.
                    result = false;
                }
                else
                {
                    pokazKomunikat( Rozkaz.KOMUNIKAT_ZA_DUZY_OFFSET, Stale.KOMUNIKAT_BLEDU, true );
                }
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_PAMIEC_REJESTR:
                // These remaining types only show a warning and change nothing.
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_PAMIEC_LICZBA:
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_REJESTR:
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_SEGMENTOWY_PAMIEC:
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_REJESTR_REJESTR_SEGMENTOWY:
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
            case Rozkaz.KOD_TYPU_ROZKAZU_PAMIEC_REJESTR_SEGMENTOWY:
                pokazKomunikat( Rozkaz.KOMUNIKAT_INSTRUKCJA_NIEOPSLUGIWANA, Stale.KOMUNIKAT_BLEDU, true );
                break;
        }
        // Register fields are refreshed after every instruction type, including rejected ones and
        // memory operands, whose value arrives later.
        przepiszRejestryOgolne();
        
        return result;
    }
    
    /**
     * Prosta metoda do wyslwietlania komunikatow bledow i informacyjnych dla uzytkownika
     * 
     * @param komunikat komunikat do wyswietlenia
     * @param tytul tytul komunikatu
     * @param isWarning bitpowiedz na pytanie, czy komunikat sluzy do ostrzezenia
     */
    private void pokazKomunikat( String komunikat, String tytul, boolean isWarning )
    {
        int ikona;
                
        // Warnings get the error icon, informational dialogs the plain one.
        if (isWarning)
        {
            ikona = JOptionPane.ERROR_MESSAGE;
        }
        else
        {
            ikona = JOptionPane.PLAIN_MESSAGE;
        }
        
        // showMessageDialog is modal, so the calling thread waits until the user closes the
        // dialog; oknoGlowne is its parent window.
        JOptionPane.showMessageDialog( this.oknoGlowne, komunikat, tytul, ikona );
    }
    
    /**
     * Wykonuje kolejny krok wizualizacji wykonujac przy tym odpowiednie symulacje i 
     * post przetwarzanie wynikow tych symulacji
     */
    private void wykonajRozkazRejPam()
    {
        // Step texts are always produced in hexadecimal, independent of the notation chosen in the
        // menu.
        int notacja = NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA;    
        
        // Cleared first so steps that set no message, such as 0 and 30, leave the message area
        // empty.
        oknoGlowne2.setKomunikat( "" );
        
        //Kroki, ktore nie dotycza aktualnego bloku cache, przechodza od razu do kolejnego kroku
        switch (this.krokObliczaniaAdresu)
        {
            // Each call runs the case equal to the counter. Cases 17 to 29 that do not apply to
            // the found block increment the counter themselves and fall through, so the body that
            // finally runs matches the counter. Block-1 example: at 17 the counter goes 17, 18,
            // 19, case 19 shows directory entry 1, and the caller then moves on to 20.
            case 0:
                // Step 0 only computes: the linear address from segment and offset is handed to
                // paging, and the presence of its page is recorded before anything is drawn.
                this.daneSymulacji.setAdresLiniowy( segmentacja.getAdresLiniowy( this.daneSymulacji.getSegment() , this.daneSymulacji.getOffset() ) );
                this.stronicowanie.setAdresLiniowy( this.daneSymulacji.getAdresLiniowy() );
                this.daneSymulacji.setStronaJestWPO( this.stronicowanie.czyStronaJestWPO() );
                if ( this.daneSymulacji.isStronaJestWPO() )
                {
                    // Only a present page has a frame yet, so only then can the physical address
                    // and the cache block from sprawdzAdres be known; otherwise the physical
                    // address is filled in at step 12.
                    this.daneSymulacji.setAdresFizyczny( this.stronicowanie.getAdresFizyczny() );
                    this.daneSymulacji.setNumerBlokuCache( this.pamiecCache.sprawdzAdres( this.daneSymulacji.getAdresFizyczny() ) );
                }
                else
                {
                    //nie ma w PO wiec na pewno nie ma w cache (zasada wlaczenia)
                    this.daneSymulacji.setNumerBlokuCache( PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE );
                }
                // The diagram of oknoGlowne2 is reset for a new run before the block number found
                // above is passed to it.
                oknoGlowne2.inicjalizuj();
                //Ustaw numer bloku
                oknoGlowne2.setNumerBlokuCache( this.daneSymulacji.getNumerBlokuCache() );
            break;
            
            case 1:
                // Steps 1 to 6 walk the segmentation path: GDTR base, LDTR descriptor number, LDT
                // base, the segment register's descriptor, segment base and offset, each as hex
                // text in oknoGlowne and as a value in oknoGlowne2.
                this.oknoGlowne.setAdresGDT( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczGDT() , notacja).toString() );
                this.oknoGlowne2.setGDTR( this.segmentacja.getAdresPoczGDT() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_GDTR );
            break;
            
            case 2:
                oknoGlowne2.setLDTR( this.segmentacja.getNrDeskryptoraZLDTR() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_LDTR );
            break;
            
            case 3:  
                this.oknoGlowne.setAdresLDT( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczLDT() , notacja).toString() );
                this.oknoGlowne2.setAdresLDT( this.segmentacja.getAdresPoczLDT() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_GDT );
            break;
            
            case 4:
                // The segment register named in the instruction is inserted between the two
                // message fragments.
                this.oknoGlowne2.setRejSeg( segmentacja.getNrDeskryptoraZRejestruSeg( this.daneSymulacji.getSegment() ) );
                oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_REJ_SEG1)
                        					.append(this.daneSymulacji.getSegment())
                        					.append(Stale.KOMUNIKAT_REJ_SEG2)
                        					.toString() );
            break;
            
            case 5:
                this.oknoGlowne.setAdresSegmentu( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczatkuSegmentu( this.daneSymulacji.getSegment() ) , notacja).toString() );
                this.oknoGlowne2.setAdresSegmentu( this.segmentacja.getAdresPoczatkuSegmentu( this.daneSymulacji.getSegment() ) );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_LDT );
            break;
            
            case 6:
                this.oknoGlowne2.setOffsetLiniowy( this.daneSymulacji.getOffset() );
                // The offset is appended to the message in hexadecimal.
                oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_OFFSET_LINIOWY)
			                                .append(NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.daneSymulacji.getOffset() , NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA ) )
			                                .toString() );
            break;
            
            case 7:
                this.oknoGlowne.setAdresLiniowy( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.daneSymulacji.getAdresLiniowy() , notacja).toString() );
                this.oknoGlowne2.setAdresLiniowy( this.daneSymulacji.getAdresLiniowy() );
                // The linear address is split as the setter names show: bits 31 to 22 give the
                // page-directory index, 21 to 12 the page-table index, 11 to 0 the offset in the
                // page.
                this.oknoGlowne2.setAdrLiniowy_31_22( this.stronicowanie.getNumerElementuKTS() );
                this.oknoGlowne2.setAdrLiniowy_21_12( this.stronicowanie.getNumerElementuTS() );
                this.oknoGlowne2.setAdrLiniowy_11_0( this.stronicowanie.getOffset() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_ADRES_LINIOWY );                
            break;
            
            case 8:
                // Steps 8 to 11 follow paging: directory page from CR3, entry number in it,
                // page-table page from that entry, entry number in the page table.
                this.oknoGlowne.setNrStrZKTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStronyKTS() , notacja).toString() );
                this.oknoGlowne2.setNrStrZKTS( this.stronicowanie.getNumerStronyKTS() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_CR3 );
            break;
            
            case 9:
                this.oknoGlowne.setNrElWKTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerElementuKTS() , notacja).toString() );
                this.oknoGlowne2.setNrElWKTS( this.stronicowanie.getNumerElementuKTS() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_NR_EL_KTS );
            break;
            
            case 10:
                this.oknoGlowne.setNrStrZTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStronyTS() , notacja).toString() );
                this.oknoGlowne2.setNrStrZTS( this.stronicowanie.getNumerStronyTS() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KTS );
            break;
            
            case 11:
                // The A bit of the page-table entry is set at the moment the entry is read, before
                // it is displayed and before step 12 may pick a page to remove.
                this.stronicowanie.ustawBitATSCzytanejStrony();
                this.oknoGlowne.setNrElWTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerElementuTS() , notacja).toString() );
                this.oknoGlowne2.setNrElWTS( this.stronicowanie.getNumerElementuTS() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_NR_EL_TS );
            break;
            
            case 12:
            {
                int bitP;
                // Step 12 branches on the presence flag recorded at step 0, not on a fresh query.
                if ( this.daneSymulacji.isStronaJestWPO() )
                {
                    bitP = 1;
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_P_IS_1 );                    
                    oknoGlowne2.setPWElTS( bitP );                    
                    this.tabelaTablicyStron.zaznaczLinie( stronicowanie.getNumerElementuTS(), stronicowanie.getNumerElementuTS() );
                }
                else
                {
                    bitP = 0;
                    // sprowadzStroneDoPO returns the page-table entry number of the page it
                    // removed; both that entry and the newly filled one are highlighted.
                    int nrElementuTSStronyUsuwanej = stronicowanie.sprowadzStroneDoPO();
                    this.tabelaTablicyStron.zaznaczLinie( nrElementuTSStronyUsuwanej, stronicowanie.getNumerElementuTS() );
                    // The physical address on this line must be read after sprowadzStroneDoPO,
                    // since only then does the page have a frame; later steps all use this stored
                    // value.
                    this.tabelaPO.zaznaczLinie( stronicowanie.getNumerStrony(), 0);                    this.daneSymulacji.setAdresFizyczny( this.stronicowanie.getAdresFizyczny() );
                    this.oknoTablicaStron.repaint();
                    //pokaz informacje do okna glownego
                    oknoGlowne2.setKomunikat( new StringBuffer(Stale.KOMUNIKAT_P_IS_01)
                                                    .append(stronicowanie.getAlgorytmUsuwaniaStronString())
                                                    .append(Stale.KOMUNIKAT_P_IS_02)
                                                    .append(NotacjaLiczb.getWartoscWNotacjiLiczbowej( nrElementuTSStronyUsuwanej, NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA ))
                                                    .append(Stale.KOMUNIKAT_P_IS_03)
                                                    .toString() );
                    // The message built above names the replacement algorithm and the removed
                    // entry in hex, and bit P is shown as 0.
                    oknoGlowne2.setPWElTS( bitP );
                }
            }
            break;
            
            case 13:
                // Steps 13 and 14 show the frame number as the upper part of the physical address,
                // then the offset within the page.
                this.oknoGlowne.setNrStr( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStrony() , notacja).toString() );
                this.oknoGlowne2.setNrStr( this.stronicowanie.getNumerStrony() );
                
                this.oknoGlowne2.setAdresFizyczny( this.stronicowanie.getNumerStrony() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_TS );
            break;
            
            case 14:
                this.oknoGlowne.setOffset( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getOffset() , notacja).toString() );
                this.oknoGlowne2.setOffset( this.stronicowanie.getOffset() );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_OFFSET_FIZYCZNY );
            break;
            
            case 15:
                // Steps 15 and 16 show the directory entry of block 0 for the line taken from the
                // physical address; a stored page number of 0 marks the line invalid.
                oknoGlowne2.pokazElKatalogu( 0, PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_POKAZ_EL_KAT_0 );
            break;
            
            case 16:
                oknoGlowne2.setElKatalogu( 0, pamiecCache.getNrStronyWKatalogu( 0, this.daneSymulacji.getAdresFizyczny() ) );
                if( pamiecCache.getNrStronyWKatalogu( 0, this.daneSymulacji.getAdresFizyczny() ) == 0)
                {
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_0 + Stale.KOMUNIKAT_EL_KAT_0_LINE_INVALID );
                }
                else
                {
                    // Whether the cell is in block 0 is decided by the block number found at step
                    // 0, not by comparing the directory value shown here.
                    if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                    {
                        oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_0 + Stale.KOMUNIKAT_KOMORKA_JEST_W_TYM_BLOKU + 0 );
                    }
                    else
                    {
                        oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_0 + Stale.KOMUNIKAT_KOMORKI_NIE_MA_W_TYM_BLOKU + 0 );
                    }
                }
            break;
            
            case 17:
                // Steps 17 and 18 apply only to a block-0 hit: the cell within the block, then the
                // double word read from the cache.
                if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                {
                    oknoGlowne2.pokazKomorkeBloku( 0, 
                                                    PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ), 
                                                    PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_KOMORKA_BLOKU)
                									       .append( this.daneSymulacji.getBitLRU() )
                									       .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }
            
            case 18:
                if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                { 
                    oknoGlowne2.setZawartoscDwuslowa( 0, 
                                                        this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_DWOSLOWO );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 19:
                // Step 19 applies to any block number other than 0; for a block-0 hit the block
                // view is closed and the counter falls through every remaining case to step 30.
                if ( this.daneSymulacji.getNumerBlokuCache() != 0 )
                { 
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_POKAZ_EL_KAT_1 );
                    
                    oknoGlowne2.pokazElKatalogu( 1, PamiecCache.getNumerLinii( this.stronicowanie.getAdresFizyczny() ) );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                }

            case 20:
                if ( this.daneSymulacji.getNumerBlokuCache() != 0 )
                { 
                    // Step 20 mirrors step 16 for block 1, with the hit again decided by the block
                    // number from step 0.
                    oknoGlowne2.setElKatalogu( 1, this.pamiecCache.getNrStronyWKatalogu( 1, this.daneSymulacji.getAdresFizyczny() ) );
                    if( this.pamiecCache.getNrStronyWKatalogu( 1, this.daneSymulacji.getAdresFizyczny() ) == 0 )
                    {
                        oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_1 + Stale.KOMUNIKAT_EL_KAT_1_LINE_INVALID );
                    }
                    else
                    {
                        if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                        {
                            oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_1 + Stale.KOMUNIKAT_KOMORKA_JEST_W_TYM_BLOKU + 1 );
                        }
                        else
                        {
                            oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_EL_KAT_1 + Stale.KOMUNIKAT_KOMORKI_NIE_MA_W_TYM_BLOKU + 1 );
                        }
                         
                    }
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 21:
                // Steps 21 to 27 run only on a miss: the page is shown and its memory row
                // highlighted first.
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                    oknoGlowne2.pokazStrone();
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_NIE_MA_W_CACHE_STRONA );
                    this.tabelaPO.zaznaczLinie( this.daneSymulacji.getAdresFizyczny() );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 22:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // The LRU bit of the line is read before the cache changes, so steps 23 to 28
                    // all name the same block to be replaced.
                    this.daneSymulacji.setBitLRU( this.pamiecCache.getBitLRU( PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) ) );
                    long wartoscKomorki = this.pamiecOperacyjna.getWartoscKomorki( this.daneSymulacji.getAdresFizyczny() );
                    oknoGlowne2.setKomorkaStrony( wartoscKomorki );
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_OFFSET_FIZYCZNY );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 23:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // Ends the paging view, then marks the block chosen by the LRU bit for this
                    // line.
                    oknoGlowne2.zakonczOstatecznieStronicowanie();
                    oknoGlowne2.pokazLRU_PC( this.daneSymulacji.getBitLRU(),
                                             PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_LRU_CACHE)
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 24:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // The page number derived from the physical address goes into the directory of
                    // the block named by the LRU bit.
                    oknoGlowne2.zapiszNumerStronyDoKatalogu_PC( this.daneSymulacji.getBitLRU(),
                                                                PamiecCache.getNumerStrony( this.daneSymulacji.getAdresFizyczny() ),
                                                                PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_ZAPIS_EL_KAT)
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 25:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // Called for its effect on the cache, since its result is discarded;
                    // sprawdzAdres afterwards decides whether block 0 or 1 is highlighted in the
                    // cache table.
                    this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() );
                    oknoGlowne2.zapiszLinieDoBloku_PC( this.daneSymulacji.getBitLRU(),
                                                       PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_ZAPIS_LINII1)
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .append(Stale.KOMUNIKAT_ZAPIS_LINII2)
                                            .toString());
                    // The opposite of the bit read at step 22 is shown as the LRU state after the
                    // line was written.
                    oknoGlowne2.pokazLRUPoZmianie( PamiecCache.getPrzeciwna( this.daneSymulacji.getBitLRU() ) );
                    if ( this.pamiecCache.sprawdzAdres( this.daneSymulacji.getAdresFizyczny() ) == 0 )
                    {
                        this.tabelaPCache.zaznaczLinie( this.daneSymulacji.getAdresFizyczny(), 0 );
                    }
                    else
                    {
                        this.tabelaPCache.zaznaczLinie( this.daneSymulacji.getAdresFizyczny(), 1 );
                    }
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 26:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // Steps 26 and 27 show the cell and double word again, now from the block that
                    // was just filled.
                    oknoGlowne2.pokazKomorkeBlokuPoZapisaniu( PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ),
                                                              PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_KOMORKA_BLOKU)
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 27:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    oknoGlowne2.setZawartoscDwuslowaPoZapisaniu( this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_DWOSLOWO );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 28:
                if ( this.daneSymulacji.getNumerBlokuCache() == PamiecCache.KOD_KOMORKA_NIE_MA_W_CACHE )
                {
                    // At step 28 a miss closes its cache view and falls on through 29 to 30,
                    // because its block number is not 1; a block-1 hit shows its cell here.
                    oknoGlowne2.zakonczCacheOstatecznie( this.daneSymulacji.getBitLRU() );
                }
                if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                { 
                    oknoGlowne2.pokazKomorkeBloku( 1, 
                                                    PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ), 
                                                    PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer(Stale.KOMUNIKAT_KOMORKA_BLOKU)
		                                    .append( this.daneSymulacji.getBitLRU() )
		                                    .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 29:
                if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                { 
                    // Step 29 runs only for a block-1 hit and shows the double word read from the
                    // cache.
                    oknoGlowne2.setZawartoscDwuslowa( 1, this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( Stale.KOMUNIKAT_DWOSLOWO );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 30:
                if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                {
                    // Every path ends in step 30; only a block-1 hit still has its block view to
                    // close here.
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                }

                this.oknoGlowne.setAdresFizyczny( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.daneSymulacji.getAdresFizyczny() , notacja).toString() );

                // The addressed byte is taken from the double word that holds the physical
                // address.
                long wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() );
                long wartoscBajtu = PamiecCache.getBajtZDwuslowa( wartoscDwuslowa, this.daneSymulacji.getAdresFizyczny());
                
                // The cache breakdown uses paging's current physical address, which still belongs
                // to the linear address set at step 0, because paging is moved to the following
                // bytes only further below.
                this.oknoGlowne.setCacheAdresFizyczny(    
                        NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getAdresFizyczny(), notacja).toString() );
                this.oknoGlowne.setCacheNrStr( 
                        NotacjaLiczb.getWartoscWNotacjiLiczbowej( PamiecCache.getNumerStrony( this.stronicowanie.getAdresFizyczny() ), notacja).toString() );
                this.oknoGlowne.setCacheNrLinii(    
                        NotacjaLiczb.getWartoscWNotacjiLiczbowej( PamiecCache.getNumerLinii( this.stronicowanie.getAdresFizyczny() ), notacja).toString() );
                this.oknoGlowne.setCacheNrDwuslowa( 
                        NotacjaLiczb.getWartoscWNotacjiLiczbowej( PamiecCache.getNumerDwuslowa( this.stronicowanie.getAdresFizyczny() ), notacja).toString() );

                this.oknoGlowne.setCacheWartoscDwuslowa( 
                        NotacjaLiczb.getWartoscWNotacjiLiczbowej( pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ), notacja).toString() );
                
                 //Przepisz dane do rejestrow ogolnych
                wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() );
                wartoscBajtu = PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, this.daneSymulacji.getAdresFizyczny());

                // Wider registers are assembled little-endian, each further byte translated
                // through paging on its own. Example for a 32-bit register: bytes 0x78, 0x56,
                // 0x34, 0x12 at linear A to A+3 give 0x78 + 0x5600 + 0x340000 + 0x12000000 =
                // 0x12345678; a 16-bit one gets 0x5678, and other widths keep the single byte.
                long adresLiniowy = this.daneSymulacji.getAdresLiniowy();

                switch ( RejestryOgolne.jakiRejestr( rozkaz.getArg1() ) )
                {
                    case RejestryOgolne.REJESTR_JEST_16:
                        adresLiniowy += 1;
                        // Moving paging to the next linear address leaves it on the last byte
                        // read, and that is where it stays after the run.
                        this.stronicowanie.setAdresLiniowy( adresLiniowy );
                        long adresFizyczny = this.stronicowanie.getAdresFizyczny(); 
                        wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( adresFizyczny );
                        wartoscBajtu = wartoscBajtu + ( PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, adresFizyczny) << 8 );
                        break;
                    case RejestryOgolne.REJESTR_JEST_32:
                        //Ladujemy drugi bajt
                        adresLiniowy += 1;
                        this.stronicowanie.setAdresLiniowy( adresLiniowy );
                        adresFizyczny = this.stronicowanie.getAdresFizyczny(); 
                        wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( adresFizyczny );
                        wartoscBajtu = wartoscBajtu + ( PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, adresFizyczny) << 8 );
                        //Ladujemy trzeci bajt                         
                        adresLiniowy += 1;
                        this.stronicowanie.setAdresLiniowy( adresLiniowy );
                        adresFizyczny = this.stronicowanie.getAdresFizyczny(); 
                        wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( adresFizyczny );
                        wartoscBajtu = wartoscBajtu + ( PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, adresFizyczny) << 16 );
                        //Ladujemy czwarty bajt                         
                        adresLiniowy += 1;
                        this.stronicowanie.setAdresLiniowy( adresLiniowy );
                        adresFizyczny = this.stronicowanie.getAdresFizyczny(); 
                        wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( adresFizyczny );
                        wartoscBajtu = wartoscBajtu + ( PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, adresFizyczny) << 24 );
                        break;
                }        
                // The destination register is written only now, at the very last step, and the
                // register fields are then refreshed.
                this.rejestryOgolne.setWartoscRejestru( rozkaz.getArg1(), wartoscBajtu );
                this.przepiszRejestryOgolne();
                System.out.println("[Main] Koniec symulacji");
            break;
            
        }
    }
    
    /**
     * Przepisuje rejestry ogolne symuulatora do głównego okna interfejsu użytkownika
     */
    private void przepiszRejestryOgolne(){
        // All eight 32-bit general registers are rewritten in hexadecimal, whatever notation the
        // menu selects.
        int notacja = NotacjaLiczb.NOTACJA_LICZBY_HEKSADECYMALNA;
        //przepisanie rejestrow ogolnych
        this.oknoGlowne.setEAX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_EAX ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEBX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_EBX ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setECX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_ECX ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEDX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_EDX ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setESI( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_ESI ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEDI( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_EDI ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEBP( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_EBP ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setESP( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( RejestrOgolny.RN_ESP ).getWartosc() , notacja).toString() );        
    }
    
//---------------------------- Interfejs ItemListener --------------------    
    
    /**
     * Interfejs ItemListener. Odpowiada za zachowanie kontrolek i przyciskow, na ktore klikal uzytkownik
     * 
     * @param e zdarzenie wygenerowane przez kontrolke z ktorej wywolano metode
     * @see ItemListener#itemStateChanged(ItemEvent)
     */
    public void itemStateChanged(ItemEvent e)
    {
        // The source is cast to JCheckBoxMenuItem, so only such items may have this object as
        // their ItemListener.
        JCheckBoxMenuItem checkBoxMenuItem = ( JCheckBoxMenuItem ) e.getSource();

        // The frame's visibility follows the tick state; items are matched by identity in getCbmi
        // order: 0 registers, 1 cache, 2 main memory, 3 page table.
        boolean czyZaznaczono = e.getStateChange() == ItemEvent.SELECTED;

        //Efekty dzialania checkboxow w menu VIEW
        if ( checkBoxMenuItem == this.mvMenuBar.getCbmi()[ 0 ] )
        {
            this.oknoRejestry.setVisible( czyZaznaczono );
        }
        else if ( checkBoxMenuItem == this.mvMenuBar.getCbmi()[ 1 ] )
        {
            this.oknoPCache.setVisible( czyZaznaczono );
        }
        else if ( checkBoxMenuItem == this.mvMenuBar.getCbmi()[ 2 ]  )
        {
            this.oknoPO.setVisible( czyZaznaczono );
        } 
        else if ( checkBoxMenuItem == this.mvMenuBar.getCbmi()[ 3 ]  )
        {
            this.oknoTablicaStron.setVisible( czyZaznaczono );
        }       
    }
    
//---------------------- Getters -------------------------------   

    public NotacjaLiczb getNotacjaLiczb()
    {
        // Returns the same NotacjaLiczb instance that the tables share, not a copy.
        return this.notacjaLiczb;
    }
    
//---------------------------- Interfejs WindowListener -----------------------
    
	public void windowActivated(WindowEvent arg0) {}

	/**
	 * Empty handlers required by WindowListener; only windowClosing acts.
	 */
	public void windowClosed(WindowEvent arg0) {}

	/**
	 * Jesli uzytkownik zamknie okno z tabela, to pozycja w menu odpowiadajaca za
	 * pokaznie go takze bedzie ustawiana na False. Tzn. wylaczony bedzie checkbox
	 * w menu VIEW.
	 * 
	 * @param arg0 zdarzenie wygenerwane przez okno, ktore wykonuje metody
	 * @see WindowListener#windowClosing(WindowEvent)
	 */
	public void windowClosing(WindowEvent arg0)
	{
		//Ustaw checkboxy w menubar na wylaczone
		if ( arg0.getWindow().equals( this.oknoRejestry ) )
        {
            // Same index order as itemStateChanged. setSelected(false) on a checked item fires an
            // ItemEvent, so itemStateChanged also hides the frame and menu and frame stay in step.
            this.mvMenuBar.getCbmi()[ 0 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoPCache ) )
        {
            this.mvMenuBar.getCbmi()[ 1 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoPO ) )
        {
            this.mvMenuBar.getCbmi()[ 2 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoTablicaStron ) )
        {
            this.mvMenuBar.getCbmi()[ 3 ].setSelected( false );
        }
	}

	/**
	 * Remaining WindowListener methods do nothing.
	 */
	public void windowDeactivated(WindowEvent arg0) {}
	public void windowDeiconified(WindowEvent arg0) {}
	public void windowIconified(WindowEvent arg0) {}
	public void windowOpened(WindowEvent arg0) {}
}
