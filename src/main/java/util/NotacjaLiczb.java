package util;

/**
 * Formats a long as text in one of four notations. An instance keeps its notation in notacjaLiczb,
 * and a static variant takes the notation as an argument.
 */
public class NotacjaLiczb
{
	// *****************************************
	// Stale:
	// *****************************************

	// Stale przechowujace notacje liczb:
	public static final int NOTACJA_LICZBY_BINARNA=1;
	/**
	 * These values are switch labels and must stay distinct. Binary is coded as 1, not its radix
	 * 2, so callers must pass the constant rather than a radix.
	 */
	public static final int NOTACJA_LICZBY_OKTALNA=8;
	public static final int NOTACJA_LICZBY_DZIESIETNA=10;
	public static final int NOTACJA_LICZBY_HEKSADECYMALNA=16;
	
	// *****************************************
	// Pola:
	// *****************************************

	private int notacjaLiczb;

	// *****************************************
	// Rozne konstruktory:
	// *****************************************

	// Konstruktor:
	public NotacjaLiczb(int notacjaLiczb)
	{
		this.notacjaLiczb = notacjaLiczb;
	}

	// *****************************************
	// Definicje funkcji:
	// *****************************************

	// Metoda zwracajaca notacje liczbowa:
	public int getNotacjaLiczb()
	{
		return notacjaLiczb;
	}
	
	/**
	 * Returns null when the notation matches none of the four constants. A negative value gives
	 * two's complement digits in binary, octal and hex, but a minus sign in decimal. Hex has no
	 * suffix here.
	 */
	public Object getWartoscWNotacjiLiczbowej(long wartosc)
	{
		Object result=null;

		switch (this.getNotacjaLiczb())
		{
    			case NOTACJA_LICZBY_BINARNA   	     : result=Long.toBinaryString(wartosc);
    	    	         	                                       break;
    			case NOTACJA_LICZBY_OKTALNA          : result=Long.toOctalString(wartosc);
    			                                               break;
    			case NOTACJA_LICZBY_DZIESIETNA       : result=Long.toString(wartosc);
    			                                               break;
    			case NOTACJA_LICZBY_HEKSADECYMALNA   : result=Long.toHexString(wartosc);
    			                         	               break;
		} // end switch

		return result;
	} // end getWartoscWNotacjiLiczbowej(long)
	
	public static Object getWartoscWNotacjiLiczbowej(long wartosc, int notacja)
	{
    		Object result=null;

    		switch (notacja)
    		{
    			case NOTACJA_LICZBY_BINARNA   	     : result=Long.toBinaryString(wartosc);
    	    	         	                                      break;
    			case NOTACJA_LICZBY_OKTALNA          : result=Long.toOctalString(wartosc);
    			                                              break;
    			case NOTACJA_LICZBY_DZIESIETNA       : result=Long.toString(wartosc);
    			                                              break;
    			// Only this static variant marks hex with a trailing "H", so 255 gives "ffH".
    			case NOTACJA_LICZBY_HEKSADECYMALNA   :	result=new StringBuffer(Long.toHexString(wartosc)).append("H").toString();  // dodaj na koncu litere h
    			                                              break;
    		} // end switch

    		return result;

	} // end getWartoscWNotacjiLiczbowej(long,int)
		
	// Metoda ustawiajaca notacje liczbowa:
	public void setNotacjaLiczb(int notacjaLiczb)
	{
		this.notacjaLiczb = notacjaLiczb;
	}
	
	// Metoda dopisujaca zera z przodu, az wartosc osiagnie zadana dlugosc:
	public static String dopelnijZeramiDoCzworki(String wartosc, int dlugosc)
	{
		while (wartosc.length()<dlugosc) wartosc=new StringBuffer("0").append(wartosc).toString();
	
		// A string that is already dlugosc or longer comes back unchanged, never truncated.
		return wartosc;
	}

	// Metoda zwracajaca liczbe w notacji binarnej zapisana czworkami rozdzielonymi spacja:
	public static String getBinarneCzworki(long wartosc,int dlugosc, int dlugoscPierwszej)
	{
		// Builds the binary text right to left in space-separated groups. With wartosc=0x2F5,
		// dlugosc=10 and dlugoscPierwszej=0 the result is "10 1111 0101". A dlugoscPierwszej
		// outside 1..3 is treated as 0.
		String result="";
		long maska=0xf;      // maska 4 bitowa
		long maskaPierwszej=0;
		int przesuniecie=0;
		String czworka="";
		
		// wstaw 4 bitowe oznaczenia
		// jesli dlugoscpierwszej sie myli moze pokazac blad
	    
		if ((dlugoscPierwszej > 0) & dlugoscPierwszej < 4)
		{
			// The lowest dlugoscPierwszej bits form their own short group, and maska is moved left
			// by that many bits so the next 4-bit groups start just above them. For 3 this gives
			// maskaPierwszej 0x7 and maska 0x78.
			switch (dlugoscPierwszej)
			{
				case 1  : 	maskaPierwszej=0x1;
							maska=maska*2;
							break;
				case 2  : 	maskaPierwszej=0x3;
							maska=maska*4;
							break;
				case 3  : 	maskaPierwszej=0x7;
							maska=maska*8;
							break;
			}

			// pobranie pierwszej dlugoscPierwszej (oprocz 4) bitow
			
			czworka=getWartoscWNotacjiLiczbowej(wartosc & maskaPierwszej,NOTACJA_LICZBY_BINARNA).toString();	
			result=dopelnijZeramiDoCzworki(czworka,dlugoscPierwszej); 
			przesuniecie=przesuniecie+dlugoscPierwszej;   // zwieksz o miejsca pierwszej czworki 
			
			// The space goes in only when at least one full group of four follows.
			if (dlugosc-dlugoscPierwszej>=4) result=new StringBuffer(" ").append(result).toString(); // wstaw spacje miedzy czworki
		}
		else dlugoscPierwszej=0;
		
		for (int i=0;i<(dlugosc-dlugoscPierwszej)/4;i++)
		{
			czworka=getWartoscWNotacjiLiczbowej((wartosc & maska)>>przesuniecie,NOTACJA_LICZBY_BINARNA).toString();
			result=new StringBuffer(dopelnijZeramiDoCzworki(czworka,4)).append(result).toString(); // pobranie czworki i nadanie poprzednim bitom
			// Multiplying by 16 moves the mask up 4 bits, and przesuniecie keeps pace so each
			// group is shifted down to bits 0-3 before formatting.
			maska=maska*16;             // przesuniecie maski o 4 miejsca
			przesuniecie=przesuniecie+4; // zwieksz o 4
						
			// No space is added after the last full group, because the leftover group adds its
			// own.
			if (i!=(dlugosc-dlugoscPierwszej)/4-1) result=new StringBuffer(" ").append(result).toString(); // wstaw spacje miedzy czworki
		}
		
		// The 1 to 3 leftover high bits become the leftmost group, padded only to their own count.
		if ((dlugosc-dlugoscPierwszej)%4!=0)
		{
			czworka=getWartoscWNotacjiLiczbowej((wartosc & maska)>>przesuniecie,NOTACJA_LICZBY_BINARNA).toString();
			result=new StringBuffer(dopelnijZeramiDoCzworki(czworka,(dlugosc-dlugoscPierwszej)%4)).append(" ").append(result).toString();
		}

		return result;
	}
	
	

} // end class NotacjaLiczb
