/*
 * Holds the fixed text of the visualizer: a button label, step-by-step messages that explain how a
 * memory reference is turned into a physical address and then looked up in the cache, about and
 * help pages, and a warning title. The messages follow a fixed order: segmentation through GDTR,
 * LDTR and the descriptor tables, then paging through CR3, the page directory and the page table,
 * then the two-block cache with its directories and LRU bit. Several messages are split into
 * pieces so a runtime value can be joined between them. Only the first piece of a split message
 * starts with the html marker.
 */
package util;

/**
 * All members are public static final Strings, so the class has no state.
 */
public class Stale
{

	  /**
	   * The label of the button that starts the visualization, matching the Execute entry in the
	   * help text.
	   */
	  public static final String PRZYCISK_WYKONAJ_ROZKAZ="Execute";
	  
	  /**
	   * The segmentation messages run in this order: GDTR, LDTR, GDT element, segment register,
	   * LDT element, offset, linear address.
	   */
	  public static final String KOMUNIKAT_GDTR="<html> Register GDTR includes the address of the beginning of GDT table";
	  public static final String KOMUNIKAT_LDTR="<html> Register LDTR includes the number of descriptor in GDT table";
	  public static final String KOMUNIKAT_EL_GDT="<html> Indicated descriptor in GDT table includes address of the beginning of LDT table";
	  /**
	   * Joined as KOMUNIKAT_REJ_SEG1 + register name + KOMUNIKAT_REJ_SEG2. Only the first part
	   * carries the html marker, because the marker must open the whole string.
	   */
	  public static final String KOMUNIKAT_REJ_SEG1="<html> Segment register ";
	  public static final String KOMUNIKAT_REJ_SEG2=" includes the number of descriptor in LDT table";
	  public static final String KOMUNIKAT_EL_LDT="<html> Indicated descriptor in LDT table includes address of the segment's beginning";
	  /**
	   * Ends in a space so the offset value can be appended directly.
	   */
	  public static final String KOMUNIKAT_OFFSET_LINIOWY="<html> Offset within segment makes ";
	  public static final String KOMUNIKAT_ADRES_LINIOWY="<html> Calculation of the linear address, which is the sum of address of the segment's beginning and the offset within it";
	  /**
	   * The paging messages split a 32-bit linear address into 10, 10 and 12 bits. For 0x00403ABC,
	   * A31-A22 = 1 is the directory element, A21-A12 = 3 is the page table element, and A11-A0 =
	   * 0xABC is the offset.
	   */
	  public static final String KOMUNIKAT_CR3="<html> Register CR3 includes the number of the page storing page directory";
	  public static final String KOMUNIKAT_NR_EL_KTS="<html> A31-A22 bits of the linear address include the number of the element in page directory";
	  public static final String KOMUNIKAT_EL_KTS="<html> Indicated element in the page directory includes the number of the page storing page table";
	  public static final String KOMUNIKAT_NR_EL_TS="<html> A21-A12 bits of the linear address include the number of the element in page table";
	  public static final String KOMUNIKAT_P_IS_1="<html> In the element in page table bit P=1: demanded page is in the operating memory";
	  /**
	   * Joined as KOMUNIKAT_P_IS_01 + algorithm name + KOMUNIKAT_P_IS_02 + page number +
	   * KOMUNIKAT_P_IS_03. The page number is the page that is removed to make room.
	   */
	  public static final String KOMUNIKAT_P_IS_01="<html> In the element in page table bit P=0: demanded page is not in the operating memory. Algorithm ";
	  public static final String KOMUNIKAT_P_IS_02=" is activated. The page number ";
	  public static final String KOMUNIKAT_P_IS_03=" is deleted";
	  public static final String KOMUNIKAT_EL_TS="<html> Indicated element in the page table includes the page number in operating memory";
	  /**
	   * Twelve offset bits give offsets from 0 to 4095 within a page.
	   */
	  public static final String KOMUNIKAT_OFFSET_FIZYCZNY="<html> A11-A0 bits of the linear address include the offset within the page";	  
	  /**
	   * A11-A5 are seven bits, so there are line numbers 0 to 127. For offset 0xABC, (0xABC >> 5)
	   * & 0x7F = 85.
	   */
	  public static final String KOMUNIKAT_POKAZ_EL_KAT_0="<html> Cache memory driver checks, if demanded data is in block 0.<BR>A11-A5 bits (the line number) indicate the element of the directory 0";
	  public static final String KOMUNIKAT_EL_KAT_0="<html> Checking, if the element of the directory 0 includes the same page number as in the physical address (A31-A12 bits).";
	  /**
	   * These two have no html marker and start with a space, so they are meant to be appended to
	   * a message that is already built, followed by the block number.
	   */
	  public static final String KOMUNIKAT_KOMORKA_JEST_W_TYM_BLOKU=" The numbers are equal: data is in the block ";
	  public static final String KOMUNIKAT_KOMORKI_NIE_MA_W_TYM_BLOKU=" The numbers are not equal: data is not in the block ";
	  /**
	   * A4-A2 select one of eight doublewords in a line. For offset 0xABC, (0xABC >> 2) & 7 = 7.
	   */
	  public static final String KOMUNIKAT_KOMORKA_BLOKU="<html> A11-A5 bits indicate the line number, while A4-A2 bits indicate the doubleword number in the block ";
	  public static final String KOMUNIKAT_DWOSLOWO="<html> Indicated doubleword stores the demanded data";
	  /**
	   * Block 1 is checked only after block 0 misses. A miss in both leads to the operating-memory
	   * message below.
	   */
	  public static final String KOMUNIKAT_POKAZ_EL_KAT_1="<html> Data is not in the block 0, so the block 1 is being checked.<BR> A11-A5 bits (the line number) indicate the element the directory 1";
	  public static final String KOMUNIKAT_EL_KAT_1="<html> Checking, if the element of the directory 1 includes the same page number as in the physical address (A31-A12 bits).";
	  public static final String KOMUNIKAT_NIE_MA_W_CACHE_STRONA="<html> The demanded data is not in the cache memory, so it is taken with the whole line from the operating memory from the page with the number included in the element in page table";
	  /**
	   * Ends with "block " so the block number chosen by the LRU bit can be appended.
	   */
	  public static final String KOMUNIKAT_LRU_CACHE="<html> In order to write the line in cache memory, the value of LRU bit is being checked for the line with the number defined by A11-A5 bits of physical address. This bit indicates the block ";
	  public static final String KOMUNIKAT_ZAPIS_EL_KAT="<html> Writing the page number in the indicated element in block directory ";
	  /**
	   * Joined as KOMUNIKAT_ZAPIS_LINII1 + block number + KOMUNIKAT_ZAPIS_LINII2.
	   */
	  public static final String KOMUNIKAT_ZAPIS_LINII1="<html> The operating memory line is being written in block ";
	  public static final String KOMUNIKAT_ZAPIS_LINII2=" cache memory";	  
	  /**
	   * These are the invalid-line counterparts of the directory checks for block 0 and block 1.
	   */
	  public static final String KOMUNIKAT_EL_KAT_0_LINE_INVALID="<html> Information in the element in catalog 0 are invalid (state I of MESI protocol)";
	  public static final String KOMUNIKAT_EL_KAT_1_LINE_INVALID="<html> Information in the element in catalog 1 are invalid (state I of MESI protocol)";	  
	  
	  /**
	   * Centred HTML markup for the about box.
	   */
	  public static final String ABOUT="<html> <CENTER><H2>MemoVis</H2><H3>System wizualizacji działania pamięci hierarchicznej</H3><BR> Author: Jan Kowalski<BR><BR><HR> Poznań University of Technology 2004</CENTER> ";
	  /**
	   * English help. It lists the four data tables and the four buttons; Play steps with a
	   * one-second delay, while All runs every step at once.
	   */
	  public static final String HELP_AN="<html><CENTER><H2>MemoVis</H2></CENTER><BR>User interface contains main window and tables, which present contents of selected data structures."+ 
	                             "<UL><LI><I>Main Window</I> present precesses which occur when the processor reference to memory.<BR>"+
			                     "It allow user to write the instruction and to control the visualization"+
			                     "<LI><I>Operating Memory</I> table present content of the operating memory"+
			                     "<LI><I>Cache Memory</I> table present content of the cache memory"+
                                  "<LI><I>Page Table</I> table present content of the page table"+
                                  "<LI><I>Regisers</I> table present content of registers" +
                                  "</UL><BR><BR><CENTER>Buttons</CENTER><UL>"+
                                  "<LI><I>Execute</I> - begin the visualization"+
                                  "<LI><I>Play</I> - execute all steps of the visualization with 1 second time delay"+
                                  "<LI><I>Step</I> - execute one step of the visualization"+
                                  "<LI><I>All</I> - execute all steps of the visualization in one moment"+
                                  "</UL>";
	  /**
	   * Polish help. It covers the same window and tables but has no button section.
	   */
	  public static final String HELP="<html><CENTER><H3>MemoVis</H3></CENTER><BR>Interfejs użytkownika składa się z okna głównego oraz tabel, przedstawiających zawartość wybranych struktur danych."+  
	                                  "<UL><LI>okno główne wizualizuje procesy zachodzące podczas odwoływania się procesora do pamięci, <BR>"+
	                                  "umożliwia wpisanie przez użytkownika rozkazu do wykonania i sterowanie przebiegiem wizualizacji.Zawiera główne menu systemu."+
	                                  "<LI>tabela pamięci operacyjnej (Operating Memory) przedstawia zawartość pamięci operacyjnej"+
	                                  "<LI>tabela pamięci podręcznej danych (Cache Memory) wyświetla zawartość pamięci podręcznej danych"+
                                      "<LI>tabela tablicy stron (Page Table) przedstawia zawartość tablicy stron"+
                                      "<LI>tabela rejestrów (Registers) wyświetla zawartość wybranych rejestrów" +
                                      "</UL>";
	  
	  /**
	   * The title text for warning messages.
	   */
	  public static final String KOMUNIKAT_BLEDU="Warning";
}
