package obbetia;

/**
 * Mutable record of one simulated memory access: its addresses, the values read, whether the page
 * is present, the segment and offset, and the cache block and LRU bit. Until a setter is called,
 * numeric fields read 0, stronaJestWPO reads false and segment reads null. Neither constructor
 * assigns segment or offset.
 */
public class DaneSymulacji
{

	// *****************************************
	// Globalne:
	// *****************************************

	// Pole przechowujace dwuslowo:
	private long wartoscDwuslowa;

	// Pole przechowujace wartosc:
	private long wartoscBajtu;
	
	// Pole przechowujace adres liniowy:
	private long adresLiniowy;

	// Pole przechowujace adres fizyczny:
	private long adresFizyczny;
	
	// Pole przechowujace informacje, czy strona o danym adresie liniowym znajduje sie w PO:
	private boolean stronaJestWPO;
	
	// Pole przechowujace segment:
	private String segment;
	
	// Pole przechowujace offset:
	private long offset;
	
	/**
	 * The block to be written in cache memory. The setter stores any int without a range check.
	 */
	private int numerBlokuCache;
	
	/**
	 * The LRU bit read for the line. The setter stores any int without checking that it is 0 or 1.
	 */
	private int bitLRU;
	
	// ****************************************
	// Rozne konstruktory:
	// ****************************************

	// Konstruktor z parametrami:
	public DaneSymulacji(long adresLiniowy)
	{
		this.adresLiniowy = adresLiniowy;
	}

	// Konstruktor bezparametrowy:
	public DaneSymulacji()
	{
	}

	// ****************************************
	// Gettery i settery:
	// ****************************************

	public long getAdresFizyczny() { return adresFizyczny; }

	public long getAdresLiniowy() { return adresLiniowy; }

	public long getWartoscBajtu() {	return wartoscBajtu; }

	public long getWartoscDwuslowa() { return wartoscDwuslowa; }

	public void setAdresFizyczny(long adresFizyczny){ this.adresFizyczny = adresFizyczny; }

	public void setAdresLiniowy(long adresLiniowy) { this.adresLiniowy = adresLiniowy; }

	public void setWartoscBajtu(long wartoscBajtu) { this.wartoscBajtu = wartoscBajtu; }

	public void setWartoscDwuslowa(long wartoscDwuslowa) { this.wartoscDwuslowa = wartoscDwuslowa; }

	// ****************************************
	// Definicje metod:
	// ****************************************

	// Metoda zwracajaca wartosc offsetu:
	public long getOffset() { return offset; }

	// Metoda zwracajaca segment:
	public String getSegment() { return segment; }

	// Metoda ustawiajaca wartosc offsetu:
	public void setOffset(long offset1) { offset=offset1; }

	// Metoda ustawiajaca segment:
	public void setSegment(String segment1) { segment=segment1; }
	
	// Metoda zwracajaca informacje o tym, czy dana strona znajduje sie juz w PO:
	public boolean isStronaJestWPO()
	{ return stronaJestWPO; }
	
	// Metoda ustawiajaca informacje o tym, czy dana strona znajduje sie juz w PO:
	public void setStronaJestWPO(boolean stronaJestWPO1) { stronaJestWPO=stronaJestWPO1; }

	// Metoda zwracajaca numer zapisywanego bloku pamieci podrecznej:
	public int getNumerBlokuCache() { return numerBlokuCache; }

	// Metoda ustawiajaca numer zapisywanego bloku pamieci podrecznej:
	public void setNumerBlokuCache(int numerBloku) { numerBlokuCache=numerBloku; }

	// Metoda zwracajaca wartosc bitu LRU:
	public int getBitLRU() { return bitLRU; }

	// Metoda ustawiajaca wartosc bita LRU:
	public void setBitLRU(int bit) { bitLRU=bit; }

} // end class DaneSymulacji
