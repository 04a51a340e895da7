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
import struktury.RejestryOgolne;
import struktury.Rozkaz;
import struktury.cache.PamiecCache;
import struktury.stronicowanie.TablicaLFU;
import struktury.stronicowanie.TablicaLRU;

import util.NotacjaLiczb;

import obbetia.panelGlowny.MVMenuBar;
import obbetia.panelGlowny.Okno;
import obbetia.panelGlowny.Okno2;
import obbetia.tabele.TabelaPCache;
import obbetia.tabele.TabelaPO;
import obbetia.tabele.TabelaRejestry;
import obbetia.tabele.TabelaTablicyStron;

/**
 * Runs as an applet or, through main, as an application. It owns the simulated memory structures
 * and the windows presenting them, and it drives the step-by-step visualization of a segment and
 * offset being translated through segmentation, paging and the two cache blocks. It listens to
 * menu and button actions, View checkboxes and the closing of table windows.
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
    private MVMenuBar pvMenuBar;
    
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
     * Last instruction taken by Execute. wykonajRozkaz reads it, and step 30 reads it for the
     * destination register.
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
        notacjaLiczb = new NotacjaLiczb( 16 );
        
        //Nowy interfejs uzytkownika
        pvMenuBar = new MVMenuBar( this, this );
 
        //Tworzymy komponenty i symulacje pracy pamieci hierarchicznej procesora
        pamiecOperacyjna = new PamiecOperacyjna();
        // Cache and segmentation both work on the same operating memory object.
        pamiecCache = new PamiecCache( pamiecOperacyjna );
        segmentacja = new Segmentacja( pamiecOperacyjna );
        
        //Dane do tabelki z tablica stron
        tablicaLFU = new TablicaLFU( 256 );
        tablicaLRU = new TablicaLRU( 256 );        
        // Stronicowanie takes CR3 from the register map of segmentacja, so segmentacja must be
        // created first. Both replacement tables have 256 entries.
        stronicowanie = new Stronicowanie( (Rejestr) segmentacja.getRejestry().get("CR3"), tablicaLRU, tablicaLFU, pamiecOperacyjna );
        // Both tables are filled only after stronicowanie exists, since they take its page table.
        tablicaLFU.losujTablice(stronicowanie.getTS());
        tablicaLRU.losujTablice(stronicowanie.getTS());        
        
        //Rejestry ogolne
        rejestryOgolne = new RejestryOgolne( notacjaLiczb );              
        
        //Utworz okno z glownym panelem
        this.oknoGlowne = new Okno( this, rejestryOgolne );
        // Both main windows share the same general registers. Only oknoGlowne2 is shown and
        // carries the menu; oknoGlowne stays hidden but still receives values.
        this.oknoGlowne2 = new Okno2( this, rejestryOgolne );
        
        //Ramki z tabelami
        this.oknoPO = new JFrame();
        // Each table frame reports to this class, so that closing it unchecks its View menu item.
        this.oknoPO.addWindowListener( this );

        this.oknoRejestry = new JFrame(); 
        this.oknoRejestry.addWindowListener( this );
        
        this.oknoPCache = new JFrame(); 
        this.oknoPCache.addWindowListener( this );

        this.oknoTablicaStron = new JFrame(); 
        this.oknoTablicaStron.addWindowListener( this );
       
        //menu do okna glownego
        JMenuBar menuBar = this.pvMenuBar.getMenuBar();
        this.oknoGlowne2.setJMenuBar( menuBar );      
        
        //Tworzymy tabele prezentujace zawartosc struktur danych
//PamiecOperacyjna        
        this.tabelaPO = new TabelaPO( this.pamiecOperacyjna, getNotacjaLiczb() );
        // The tables wrap the structures created above and share the notation object, so they are
        // built after them.
        this.tabelaPO.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.oknoPO.getContentPane().add( new JScrollPane( this.tabelaPO ) );  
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
        // The table frames are not made visible here; the View menu checkboxes show and hide them.
        this.oknoGlowne2.setVisible( true );

        this.oknoPO.setTitle("Operating Memory");
        this.oknoPO.setLocation( new Point(0,700) );
        this.oknoPO.setSize( 800, 150 );

        this.oknoPCache.setTitle( "Cache Memory" );
        this.oknoPCache.setLocation( new Point(0,590) );
        this.oknoPCache.setSize( 800, 150 );

        this.oknoRejestry.setTitle( "Registers" );
        this.oknoRejestry.setLocation( new Point( 780, 0 )  );
        this.oknoRejestry.setSize( 180, 325 );
        
      this.oknoTablicaStron.setTitle( "Page Table" );
      this.oknoTablicaStron.setLocation( new Point( 780, 325 ) );
      this.oknoTablicaStron.setSize( 370, 500 );
    }
    
    /**
     * Glowna metoda systemu
     * @param args argumenty linii polecen
     */
    public static void main(String[] args)
    {
        // Runs the applet setup directly; init itself makes oknoGlowne2 visible.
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
	    // Commands are matched on their exact action command strings, which must stay equal to
	    // those of the menu items and buttons.
	    if (e.getActionCommand().equals("Binary") )
        {
            // The notation codes passed here are 1, 8, 10 and 16; init starts with 16.
            this.notacjaLiczb.setNotacjaLiczb( 1 );
        }
	    else if (e.getActionCommand().equals("Octaly"))
        {
            this.notacjaLiczb.setNotacjaLiczb( 8 );
        }
		else if (e.getActionCommand().equals("Decimaly"))
        {
            this.notacjaLiczb.setNotacjaLiczb( 10 );
        }
		else if (e.getActionCommand().equals("Hexadecimaly"))
        {
		    this.notacjaLiczb.setNotacjaLiczb( 16 );
        }
		else if (e.getActionCommand().equals("About"))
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
		else if (e.getActionCommand().equals("Help"))
		{
		    pokazKomunikat("<html>" +
		    			   "<CENTER><H2>MemoVis</H2></CENTER>" +
		    			   "<BR>" +
		    			   "User interface contains main window and tables, which present contents of selected data structures." +
		    			   "<UL>" +
		    			      "<LI><I>Main Window</I> present precesses which occur when the processor reference to memory.<BR>It allow user to write the instruction and to control the visualization" +
		    			      "<LI><I>Operating Memory</I> table present content of the operating memory" +
		    			      "<LI><I>Cache Memory</I> table present content of the cache memory" +
		    			      "<LI><I>Page Table</I> table present content of the page table" +
		    			      "<LI><I>Regisers</I> table present content of registers" +
		    			   "</UL>" +
		    			   "<BR>" +
		    			   "<BR>" +
		    			   "<CENTER>Buttons</CENTER>" +
		    			   "<UL>" +
		    			      "<LI><I>Execute</I> - begin the visualization" +
		    			      "<LI><I>Play</I> - execute all steps of the visualization with 1 second time delay" +
		    			      "<LI><I>Step</I> - execute one step of the visualization" +
		    			      "<LI><I>All</I> - execute all steps of the visualization in one moment" +
		    			   "</UL>",
		                   "MemoVis - Help", false);
		}
		else if ( e.getActionCommand().equals( "LRU" ) )
		{
            // setAlgorytmUsuwaniaStron gets 1 for LRU here and 2 for LFU below.
            this.stronicowanie.setAlgorytmUsuwaniaStron( 1 );
		}
		else if ( e.getActionCommand().equals( "LFU" ) )
		{
            this.stronicowanie.setAlgorytmUsuwaniaStron( 2 );
		}
	    else if ( e.getActionCommand().equals( "Count statistics" ) )
        {
            this.stronicowanie.przetwarzajBityA();
        }	    
        //--- Akcje przyciskow wykonaj, play, step, all ---
        else if ( e.getActionCommand().equals( "Execute" ) )
        {          	
            wykonajRozkazExecute();
        }
        else if  ( e.getActionCommand().equals( "Play" ) )
        {               
            wykonajRozkazPlay();
        }
        else if ( e.getActionCommand().equals( "Step" ) )
        {
            wykonajRozkazStep();
        }
        else if ( e.getActionCommand().equals( "All" ) )
        {
            wykonajRozkazAll();
        }
        
        //odswierz tabelki
        this.tabelaPO.repaint();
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
        // The text fields of the hidden oknoGlowne are emptied before every new instruction, so
        // values from the previous visualization do not remain.
        wyczyscPanel();
        //pobierz rozkaz i sprawdz jego poprawnosc
        if ( pobierzISprawdzRozkaz() )
        {
            //Wykonaj rozkaz
            if ( !wykonajRozkaz() )
            {
                // wykonajRozkaz returns false only for a memory operand that passed the segment
                // range check. Only then does the counter start at 0, Execute and the instruction
                // field get switched off, and the control panel appear.
                krokObliczaniaAdresu = 0;
                oknoGlowne.enablePrzyciskWykonaj( false );
                oknoGlowne2.wystawPrzyciskWykonaj( false );
                oknoGlowne2.enablePoleRozkazu(false);
                oknoGlowne2.wystawPanelKontrolny( true );
            }
        }
        else
        {
            // rozkaz still holds the rejected instruction, whose own error message is shown.
            pokazKomunikat( this.rozkaz.getKomunikatBledu(), "Warning", true );
        }
    }
    
    /**
     * Czysci pola tekstowe ze starych obliczen
     */
    private void wyczyscPanel()
    {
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
        // While Play is running, All does not run steps itself. It zeroes delay, so the Play
        // thread finishes the remaining steps without pausing and ends the visualization.
        if(this.dzialaPlay == false)
        {
            // Runs from wherever Step left the counter up to and including step 30. Fall-through
            // inside wykonajRozkazRejPam can move the counter further than this loop's own
            // increment.
            for( int i=this.krokObliczaniaAdresu; this.krokObliczaniaAdresu<=MAKSYMALNY_KROK; i++ )
            {
                wykonajRozkazRejPam();
                this.krokObliczaniaAdresu++;
            }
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
        // Runs the current step, then advances. After step 30 the counter becomes 31. The next
        // press finds no case for 31, so wykonajRozkazRejPam only clears the message, and the
        // visualization ends.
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
        // Set before the thread starts, so an All pressed during playback only shortens the delay
        // instead of running steps in parallel.
        this.dzialaPlay = true;
        new Thread
        ( 
            new Runnable()
            {
                public void run()
                {
                    // Same stepping as All, with a pause after every step, the last one included.
                    for( int i=Main.this.krokObliczaniaAdresu; Main.this.krokObliczaniaAdresu<=MAKSYMALNY_KROK; i++ )
                    {               
                        wykonajRozkazRejPam();
                        Main.this.krokObliczaniaAdresu++;
                        try
                        {
                            // delay is read on every pass, so a zero set by All takes effect from
                            // the next pause.
                            Thread.sleep( Main.this.delay );
                        }
                        catch (InterruptedException ie)
                        {
                            // An interrupted pause is printed and the loop carries on with the
                            // next step.
                            ie.printStackTrace();
                        }
                    }
                    // Runs on the playback thread once the counter passes 30.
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
        // Undoes what Execute, Play and All changed: the Play flag, a delay possibly set to zero,
        // and the step counter. The window then returns to instruction entry.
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
        // Every Execute replaces the previous instruction. Step 30 later reads its first argument
        // as the destination register.
        rozkaz = new Rozkaz( this.oknoGlowne2.getTrescRozkazu() );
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
        // result stays true unless a memory instruction is accepted; true means there is nothing
        // to visualize.
        boolean result = true;
        boolean poprawnie = false;
        
        switch( rozkaz.getTypRozkazu() )
        {
            case 1:
                // Register-to-register copy, done only when the sizes of both registers match.
                if ( RejestryOgolne.czyZgodneRozmiaryRejestrów( rozkaz.getArg1(), rozkaz.getArg2() ) )
                {
                    rejestryOgolne.setWartoscRejestru( rozkaz.getArg1(), rejestryOgolne.getWartoscRejestru( rozkaz.getArg2() ) );
                }
                else
                {
                    pokazKomunikat( "Invalid size of registers!", "Warning", true );
                }
                break;
            case 2:
                if ( RejestryOgolne.czyZgodneRozmiaryRejestruILiczby( rozkaz.getArg1(), rozkaz.getArg2() ) )
                {
                    // Register loaded from a number, parsed as a decimal long after the size
                    // check.
                    long liczba = Long.parseLong( rozkaz.getArg2() );
                    rejestryOgolne.setWartoscRejestru( rozkaz.getArg1(), liczba );
                }
                else
                {
                    pokazKomunikat( "Invalid size of arguments!", "Warning", true );
                }
                break;
            case 3:
                // daneSymulacji is created only here, so wykonajRozkazRejPam must not run before a
                // memory instruction has been accepted.
                this.daneSymulacji = new DaneSymulacji();
                // Operand types 21 to 23 differ in where the offset comes from, and 22 and 23 are
                // handled the same way. For any other type poprawnie stays false.
                switch( rozkaz.getTypArg2() )
                {
                    case 21:
                        //offset podany jako liczba
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );                       
                        try
                        {
                            this.daneSymulacji.setOffset( Long.parseLong( rozkaz.getOffset2() ) );
                            poprawnie = true;
                        }
                        catch (NumberFormatException nfe)
                        {
                            // An offset that is not a decimal number leaves poprawnie false and
                            // leads to the warning below.
                            poprawnie = false;
                        }

                        break;
                    case 22:
                        //offset pobierany z rejestru
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );   
                        this.daneSymulacji.setOffset( rejestryOgolne.getWartoscRejestru( rozkaz.getOffset2() ) );
                        poprawnie = true;
                        break;
                    case 23:
                        //offset pobierany z rejestru
                        this.daneSymulacji.setSegment( rozkaz.getSeg2() );   
                        this.daneSymulacji.setOffset( rejestryOgolne.getWartoscRejestru( rozkaz.getOffset2() ) );
                        poprawnie = true;
                        break; 
                }
                // A rejected offset and an address outside the segment both end with the same
                // warning. result stays true, so no visualization starts.
                if ( poprawnie && segmentacja.czyPoprawnyZakresPodanegoAdresu( this.daneSymulacji.getSegment() , this.daneSymulacji.getOffset() ) )
                {
                    result = false;
                }
                else
                {
                    pokazKomunikat( "The offset is bigger then the segment's size!", "Warning", true );
                }
                break;
            case 4:
                // Types 4 to 9 only show a warning and change nothing.
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
            case 5:
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
            case 6:
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
            case 7:
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
            case 8:
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
            case 9:
                pokazKomunikat( "Instruction is not implemented!", "Warning", true );
                break;
        }
        // Registers are redrawn after every instruction type, rejected ones included.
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
                
        if (isWarning)
        {
            ikona = JOptionPane.ERROR_MESSAGE;
        }
        else
        {
            ikona = JOptionPane.PLAIN_MESSAGE;
        }
        
        // The dialog is placed relative to oknoGlowne. isWarning selects the error icon; otherwise
        // the message has no icon.
        JOptionPane.showMessageDialog( this.oknoGlowne, komunikat, tytul, ikona );
    }
    
    /**
     * Wykonuje kolejny krok wizualizacji wykonujac przy tym odpowiednie symulacje i 
     * post przetwarzanie wynikow tych symulacji
     */
    private void wykonajRozkazRejPam()
    {
        // The fields of oknoGlowne are always written in base 16 here, whatever notation the menu
        // selects.
        int notacja = 16;    
        
        oknoGlowne2.setKomunikat( "" );
        
        //Kroki, ktore nie dotycza aktualnego bloku cache, przechodza od razu do kolejnego kroku
        switch (this.krokObliczaniaAdresu)
        {
            // Case 0 must run first in every visualization. It fills daneSymulacji with the linear
            // address, whether the page is in operating memory and the cache block number (0 or 1
            // on a hit, -1 when absent). All later steps branch on these values.
            case 0:
                this.daneSymulacji.setAdresLiniowy( segmentacja.getAdresLiniowy( this.daneSymulacji.getSegment() , this.daneSymulacji.getOffset() ) );
                // stronicowanie gets the new linear address first, because the presence check and
                // the physical address below are both taken from it.
                this.stronicowanie.setAdresLiniowy( this.daneSymulacji.getAdresLiniowy() );
                this.daneSymulacji.setStronaJestWPO( this.stronicowanie.czyStronaJestWPO() );
                if ( this.daneSymulacji.isStronaJestWPO() )
                {
                    this.daneSymulacji.setAdresFizyczny( this.stronicowanie.getAdresFizyczny() );
                    this.daneSymulacji.setNumerBlokuCache( this.pamiecCache.sprawdzAdres( this.daneSymulacji.getAdresFizyczny() ) );
                }
                else
                {
                    //nie ma w PO wiec na pewno nie ma w cache (zasada wlaczenia)
                    this.daneSymulacji.setNumerBlokuCache( -1 );
                }
                oknoGlowne2.inicjalizuj();
                //Ustaw numer bloku
                oknoGlowne2.setNumerBlokuCache( this.daneSymulacji.getNumerBlokuCache() );
            break;
            
            case 1:
                this.oknoGlowne.setAdresGDT( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczGDT() , notacja).toString() );
                this.oknoGlowne2.setGDTR( this.segmentacja.getAdresPoczGDT() );
                oknoGlowne2.setKomunikat( "<html> Register GDTR includes the address of the beginning of GDT table" );
            break;
            
            case 2:
                oknoGlowne2.setLDTR( this.segmentacja.getNrDeskryptoraZLDTR() );
                oknoGlowne2.setKomunikat( "<html> Register LDTR includes the number of descriptor in GDT table" );
            break;
            
            case 3:  
                this.oknoGlowne.setAdresLDT( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczLDT() , notacja).toString() );
                this.oknoGlowne2.setAdresLDT( this.segmentacja.getAdresPoczLDT() );
                oknoGlowne2.setKomunikat( "<html> Indicated descriptor in GDT table includes address of the beginning of LDT table" );
            break;
            
            case 4:
                this.oknoGlowne2.setRejSeg( segmentacja.getNrDeskryptoraZRejestruSeg( this.daneSymulacji.getSegment() ) );
                oknoGlowne2.setKomunikat(new StringBuffer("<html> Segment register ")
                        					.append(this.daneSymulacji.getSegment())
                        					.append(" includes the number of descriptor in LDT table")
                        					.toString() );
            break;
            
            case 5:
                this.oknoGlowne.setAdresSegmentu( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.segmentacja.getAdresPoczatkuSegmentu( this.daneSymulacji.getSegment() ) , notacja).toString() );
                this.oknoGlowne2.setAdresSegmentu( this.segmentacja.getAdresPoczatkuSegmentu( this.daneSymulacji.getSegment() ) );
                oknoGlowne2.setKomunikat( "<html> Indicated descriptor in LDT table includes address of the segment's beginning" );
            break;
            
            case 6:
                this.oknoGlowne2.setOffsetLiniowy( this.daneSymulacji.getOffset() );
                oknoGlowne2.setKomunikat(new StringBuffer("<html> Offset within segment makes ")
			                                .append(NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.daneSymulacji.getOffset() , 16 ) )
			                                .toString() );
            break;
            
            case 7:
                this.oknoGlowne.setAdresLiniowy( NotacjaLiczb.getWartoscWNotacjiLiczbowej(this.daneSymulacji.getAdresLiniowy() , notacja).toString() );
                this.oknoGlowne2.setAdresLiniowy( this.daneSymulacji.getAdresLiniowy() );
                this.oknoGlowne2.setAdrLiniowy_31_22( this.stronicowanie.getNumerElementuKTS() );
                this.oknoGlowne2.setAdrLiniowy_21_12( this.stronicowanie.getNumerElementuTS() );
                this.oknoGlowne2.setAdrLiniowy_11_0( this.stronicowanie.getOffset() );
                oknoGlowne2.setKomunikat("<html> Calculation of the linear address, which is the sum of address of"
                        					 + " the segment's beginning and the offset within it");                
            break;
            
            case 8:
                this.oknoGlowne.setNrStrZKTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStronyKTS() , notacja).toString() );
                this.oknoGlowne2.setNrStrZKTS( this.stronicowanie.getNumerStronyKTS() );
                oknoGlowne2.setKomunikat( "<html> Register CR3 includes the number of the page storing page directory" );
            break;
            
            case 9:
                this.oknoGlowne.setNrElWKTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerElementuKTS() , notacja).toString() );
                this.oknoGlowne2.setNrElWKTS( this.stronicowanie.getNumerElementuKTS() );
                oknoGlowne2.setKomunikat( "<html> A31-A22 bits of the linear address include the number of the element in page directory" );
            break;
            
            case 10:
                this.oknoGlowne.setNrStrZTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStronyTS() , notacja).toString() );
                this.oknoGlowne2.setNrStrZTS( this.stronicowanie.getNumerStronyTS() );
                oknoGlowne2.setKomunikat( "<html> Indicated element in the page directory includes the number of the page storing page table" );
            break;
            
            case 11:
                // Sets the A bit of the page being read. The "Count statistics" menu action hands
                // these bits to przetwarzajBityA.
                this.stronicowanie.ustawBitATSCzytanejStrony();
                this.oknoGlowne.setNrElWTS( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerElementuTS() , notacja).toString() );
                this.oknoGlowne2.setNrElWTS( this.stronicowanie.getNumerElementuTS() );
                oknoGlowne2.setKomunikat( "<html> A21-A12 bits of the linear address include the number of the element in page table" );
            break;
            
            case 12:
            {
                int bitP;
                if ( this.daneSymulacji.isStronaJestWPO() )
                {
                    bitP = 1;
                    oknoGlowne2.setKomunikat( "<html> In the element in page table bit P=1: demanded page is in the operating memory" );                    
                    oknoGlowne2.setPWElTS( bitP );                    
                    // On a hit both arguments are the same element, so a single row is marked.
                    this.tabelaTablicyStron.zaznaczLinie( stronicowanie.getNumerElementuTS(), stronicowanie.getNumerElementuTS() );
                }
                else
                {
                    bitP = 0;
                    // sprowadzStroneDoPO brings the page in and returns the page table element of
                    // the evicted page. Both that row and the requested one are marked.
                    int nrElementuTSStronyUsuwanej = stronicowanie.sprowadzStroneDoPO();
                    this.tabelaTablicyStron.zaznaczLinie( nrElementuTSStronyUsuwanej, stronicowanie.getNumerElementuTS() );
                    // On a page fault the physical address is known only after the page has been
                    // brought in, so it is set here instead of in case 0. Steps 15 to 30 read it,
                    // which is why the steps must run in order.
                    this.tabelaPO.zaznaczLinie( stronicowanie.getNumerStrony(), 0);                    this.daneSymulacji.setAdresFizyczny( this.stronicowanie.getAdresFizyczny() );
                    this.oknoTablicaStron.repaint();
                    //pokaz informacje do okna glownego
                    oknoGlowne2.setKomunikat( new StringBuffer("<html> In the element in page table bit P=0: demanded page is not"
                            				                     + " in the operating memory. Algorithm ")
                                                    .append(stronicowanie.getAlgorytmUsuwaniaStronString())
                                                    .append(" is activated. The page number ")
                                                    .append(NotacjaLiczb.getWartoscWNotacjiLiczbowej( nrElementuTSStronyUsuwanej, 16 ))
                                                    .append(" is deleted")
                                                    .toString() );
                    oknoGlowne2.setPWElTS( bitP );
                }
            }
            break;
            
            case 13:
                this.oknoGlowne.setNrStr( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getNumerStrony() , notacja).toString() );
                this.oknoGlowne2.setNrStr( this.stronicowanie.getNumerStrony() );
                
                this.oknoGlowne2.setAdresFizyczny( this.stronicowanie.getNumerStrony() );
                oknoGlowne2.setKomunikat( "<html> Indicated element in the page table includes the page number in operating memory" );
            break;
            
            case 14:
                this.oknoGlowne.setOffset( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.stronicowanie.getOffset() , notacja).toString() );
                this.oknoGlowne2.setOffset( this.stronicowanie.getOffset() );
                oknoGlowne2.setKomunikat( "<html> A11-A0 bits of the linear address include the offset within the page" );
            break;
            
            case 15:
                oknoGlowne2.pokazElKatalogu( 0, PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                oknoGlowne2.setKomunikat( "<html> Cache memory driver checks, if demanded data is in block 0.<BR>" +
                			                    "A11-A5 bits (the line number) indicate the element of the directory 0" );
            break;
            
            case 16:
                oknoGlowne2.setElKatalogu( 0, pamiecCache.getNrStronyWKatalogu( 0, this.daneSymulacji.getAdresFizyczny() ) );
                // A page number of 0 in the directory 0 element is treated as an invalid entry.
                // Otherwise, equal or not equal is decided by the block found in case 0, not by a
                // comparison here.
                if( pamiecCache.getNrStronyWKatalogu( 0, this.daneSymulacji.getAdresFizyczny() ) == 0)
                {
                    oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 0 includes the same page number as in"
                                                + " the physical address (A31-A12 bits).<html> Information in the element in catalog 0"
                                                + " are invalid (state I of MESI protocol)" );
                }
                else
                {
                    if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                    {
                        oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 0"
                                                    + " includes the same page number as in"
                                                    + " the physical address (A31-A12 bits). The numbers are equal:"
                                                    + " data is in the block 0" );
                    }
                    else
                    {
                        oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 0"
                                                    + " includes the same page number as in"
                                                    + " the physical address (A31-A12 bits). The numbers are not equal:"
                                                    + " data is not in the block 0" );
                    }
                }
            break;
            
            case 17:
                if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                {
                    oknoGlowne2.pokazKomorkeBloku( 0, 
                                                    PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ), 
                                                    PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> A11-A5 bits indicate the line number,"
                									                    + " while A4-A2 bits indicate the doubleword number in the block ")
                									       .append( this.daneSymulacji.getBitLRU() )
                									       .toString());
                    break;
                }
                else
                {
                    // Block 0 does not hold the data, so the counter moves on and control falls
                    // into the next case. One call may pass several steps until it reaches one
                    // that applies to the current block. The caller then adds its own increment on
                    // top.
                    this.krokObliczaniaAdresu++;
                }
            
            case 18:
                if ( this.daneSymulacji.getNumerBlokuCache() == 0 )
                { 
                    oknoGlowne2.setZawartoscDwuslowa( 0, 
                                                        this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( "<html> Indicated doubleword stores the demanded data" );
                    break;
                }
                else
                {
                    // On a miss or a hit in block 1, step 18 does not apply. Falling through
                    // reaches step 19, which shows directory 1 in both situations.
                    this.krokObliczaniaAdresu++;
                }

            case 19:
                if ( this.daneSymulacji.getNumerBlokuCache() != 0 )
                { 
                    oknoGlowne2.setKomunikat( "<html> Data is not in the block 0, so the block 1 is being checked.<BR>" +
                    							        " A11-A5 bits (the line number) indicate the element the directory 1" );
                    
                    oknoGlowne2.pokazElKatalogu( 1, PamiecCache.getNumerLinii( this.stronicowanie.getAdresFizyczny() ) );
                    break;
                }
                else
                {
                    // On a hit in block 0, nothing after step 18 applies except the summary. From
                    // here the counter is carried through every later case to 30, and the final
                    // step runs in this same call.
                    this.krokObliczaniaAdresu++;
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                }

            case 20:
                if ( this.daneSymulacji.getNumerBlokuCache() != 0 )
                { 
                    oknoGlowne2.setElKatalogu( 1, this.pamiecCache.getNrStronyWKatalogu( 1, this.daneSymulacji.getAdresFizyczny() ) );
                    if( this.pamiecCache.getNrStronyWKatalogu( 1, this.daneSymulacji.getAdresFizyczny() ) == 0 )
                    {
                        oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 1 includes the same page number as in"
                                                    + " the physical address (A31-A12 bits).<html> Information in the element in catalog 1"
                                                    + " are invalid (state I of MESI protocol)" );
                    }
                    else
                    {
                        if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                        {
                            oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 1"
                                                        + " includes the same page number as in"
                                                        + " the physical address (A31-A12 bits). The numbers are equal:"
                                                        + " data is in the block 1" );
                        }
                        else
                        {
                            oknoGlowne2.setKomunikat( "<html> Checking, if the element of the directory 1"
                                                        + " includes the same page number as in"
                                                        + " the physical address (A31-A12 bits). The numbers are not equal:"
                                                        + " data is not in the block 1" );
                        }
                         
                    }
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 21:
                // Only a miss (-1) goes through operating memory. The row holding the physical
                // address is marked in the operating memory table.
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                    oknoGlowne2.pokazStrone();
                    oknoGlowne2.setKomunikat( "<html> The demanded data is not in the cache memory, so it is taken with the whole line"
                                                + " from the operating memory from the page with the number included in the element in page table" );
                    this.tabelaPO.zaznaczLinie( this.daneSymulacji.getAdresFizyczny() );
                    break;
                }
                else
                {
                    // A hit in block 1 passes over the miss steps 21 to 27 in one call and stops
                    // at step 28.
                    this.krokObliczaniaAdresu++;
                }

            case 22:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    // The LRU bit of the target line is read before the line is written. Steps 23
                    // to 28 use it as the block that receives the line.
                    this.daneSymulacji.setBitLRU( this.pamiecCache.getBitLRU( PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) ) );
                    long wartoscKomorki = this.pamiecOperacyjna.getWartoscKomorki( this.daneSymulacji.getAdresFizyczny() );
                    oknoGlowne2.setKomorkaStrony( wartoscKomorki );
                    oknoGlowne2.setKomunikat( "<html> A11-A0 bits of the linear address include the offset within the page" );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 23:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.zakonczOstatecznieStronicowanie();
                    oknoGlowne2.pokazLRU_PC( this.daneSymulacji.getBitLRU(),
                                             PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> In order to write the line in cache memory, the value of LRU bit"
                                                            + " is being checked for the line with the number defined by A11-A5 bits"
                                                            + " of physical address. This bit indicates the block ")
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 24:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.zapiszNumerStronyDoKatalogu_PC( this.daneSymulacji.getBitLRU(),
                                                                PamiecCache.getNumerStrony( this.daneSymulacji.getAdresFizyczny() ),
                                                                PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> Writing the page number in the indicated element in block directory ")
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 25:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() );
                    oknoGlowne2.zapiszLinieDoBloku_PC( this.daneSymulacji.getBitLRU(),
                                                       PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> The operating memory line is being written in block ")
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .append(" cache memory")
                                            .toString());
                    oknoGlowne2.pokazLRUPoZmianie( PamiecCache.getPrzeciwna( this.daneSymulacji.getBitLRU() ) );
                    // The block is looked up again after the line has been written. The cache
                    // table row is marked in block 0 for a result of 0 and in block 1 for anything
                    // else.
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
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.pokazKomorkeBlokuPoZapisaniu( PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ),
                                                              PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> A11-A5 bits indicate the line number,"
                                                            + " while A4-A2 bits indicate the doubleword number in the block ")
                                            .append( this.daneSymulacji.getBitLRU() )
                                            .toString());
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 27:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.setZawartoscDwuslowaPoZapisaniu( this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( "<html> Indicated doubleword stores the demanded data" );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 28:
                if ( this.daneSymulacji.getNumerBlokuCache() == -1 )
                {
                    oknoGlowne2.zakonczCacheOstatecznie( this.daneSymulacji.getBitLRU() );
                }
                // A miss also reaches this check without a break. It fails, so the counter moves
                // through 29 and the summary at 30 follows in the same call.
                if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                { 
                    oknoGlowne2.pokazKomorkeBloku( 1, 
                                                    PamiecCache.getNumerLinii( this.daneSymulacji.getAdresFizyczny() ), 
                                                    PamiecCache.getNumerDwuslowa( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat(new StringBuffer("<html> A11-A5 bits indicate the line number,"
		                                                    + " while A4-A2 bits indicate the doubleword number in the block ")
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
                    oknoGlowne2.setZawartoscDwuslowa( 1, this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() ) );
                    oknoGlowne2.setKomunikat( "<html> Indicated doubleword stores the demanded data" );
                    break;
                }
                else
                {
                    this.krokObliczaniaAdresu++;
                }

            case 30:
                if ( this.daneSymulacji.getNumerBlokuCache() == 1 )
                {
                    // Only a hit in block 1 closes the cache picture here. Block 0 did so at step
                    // 19 and a miss at step 28.
                    oknoGlowne2.zakonczCache( this.daneSymulacji.getNumerBlokuCache() );
                }

                this.oknoGlowne.setAdresFizyczny( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.daneSymulacji.getAdresFizyczny() , notacja).toString() );

                long wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( this.daneSymulacji.getAdresFizyczny() );
                long wartoscBajtu = PamiecCache.getBajtZDwuslowa( wartoscDwuslowa, this.daneSymulacji.getAdresFizyczny());
                
                // These fields read the physical address from stronicowanie before the switch
                // below moves its linear address on to later bytes. Computed after the switch,
                // they would show the address of the last byte.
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

                long adresLiniowy = this.daneSymulacji.getAdresLiniowy();

                // A wider destination is filled from consecutive linear addresses, each translated
                // again through stronicowanie, with the byte at the lowest address in the lowest
                // position. For bytes 0x11, 0x22, 0x33, 0x44 and a result of 32, the register gets
                // 0x11 + 0x2200 + 0x330000 + 0x44000000 = 0x44332211. Any result other than 16 or
                // 32 keeps only the first byte.
                switch ( RejestryOgolne.jakiRejestr( rozkaz.getArg1() ) )
                {
                    case 16:
                        adresLiniowy += 1;
                        this.stronicowanie.setAdresLiniowy( adresLiniowy );
                        long adresFizyczny = this.stronicowanie.getAdresFizyczny(); 
                        wartoscDwuslowa = this.pamiecCache.pobierzKomorkeZCache( adresFizyczny );
                        wartoscBajtu = wartoscBajtu + ( PamiecCache.getBajtZDwuslowa(wartoscDwuslowa, adresFizyczny) << 8 );
                        break;
                    case 32:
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
                // stronicowanie is left on the linear address of the last byte read. Case 0 of the
                // next visualization sets it again.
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
        // Always base 16, independent of the notation chosen in the menu.
        int notacja = 16;
        //przepisanie rejestrow ogolnych
        this.oknoGlowne.setEAX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "EAX" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEBX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "EBX" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setECX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "ECX" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEDX( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "EDX" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setESI( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "ESI" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEDI( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "EDI" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setEBP( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "EBP" ).getWartosc() , notacja).toString() );
        this.oknoGlowne.setESP( NotacjaLiczb.getWartoscWNotacjiLiczbowej( this.rejestryOgolne.getRejestr( "ESP" ).getWartosc() , notacja).toString() );        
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
        // Only the View checkboxes are expected to send item events here. Indices 0 to 3 map to
        // registers, cache, operating memory and page table, the same order used in windowClosing.
        JCheckBoxMenuItem checkBoxMenuItem = ( JCheckBoxMenuItem ) e.getSource();

        boolean czyZaznaczono = e.getStateChange() == ItemEvent.SELECTED;

        //Efekty dzialania checkboxow w menu VIEW
        if ( checkBoxMenuItem == this.pvMenuBar.getCbmi()[ 0 ] )
        {
            this.oknoRejestry.setVisible( czyZaznaczono );
        }
        else if ( checkBoxMenuItem == this.pvMenuBar.getCbmi()[ 1 ] )
        {
            this.oknoPCache.setVisible( czyZaznaczono );
        }
        else if ( checkBoxMenuItem == this.pvMenuBar.getCbmi()[ 2 ]  )
        {
            this.oknoPO.setVisible( czyZaznaczono );
        } 
        else if ( checkBoxMenuItem == this.pvMenuBar.getCbmi()[ 3 ]  )
        {
            this.oknoTablicaStron.setVisible( czyZaznaczono );
        }       
    }
    
//---------------------- Getters -------------------------------   

    public NotacjaLiczb getNotacjaLiczb()
    {
        return this.notacjaLiczb;
    }
    
//---------------------------- Interfejs WindowListener -----------------------
    
	public void windowActivated(WindowEvent arg0) {}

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
            // setSelected on a JCheckBoxMenuItem fires an item event when the state changes, so
            // itemStateChanged also hides the frame. A JFrame with default close behaviour is
            // hidden anyway.
            this.pvMenuBar.getCbmi()[ 0 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoPCache ) )
        {
            this.pvMenuBar.getCbmi()[ 1 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoPO ) )
        {
            this.pvMenuBar.getCbmi()[ 2 ].setSelected( false );
        }
		else if ( arg0.getWindow().equals( this.oknoTablicaStron ) )
        {
            this.pvMenuBar.getCbmi()[ 3 ].setSelected( false );
        }
	}

	public void windowDeactivated(WindowEvent arg0) {}
	public void windowDeiconified(WindowEvent arg0) {}
	public void windowIconified(WindowEvent arg0) {}
	public void windowOpened(WindowEvent arg0) {}
}
