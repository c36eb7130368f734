/*
 * Converts and steps temperatures held as integer tenths of a degree Celsius (370 means 37.0°C),
 * using lookup tables rather than arithmetic for Celsius-Fahrenheit conversion. CtoF rounds a
 * Celsius value to a 0.5°C step and indexes C_TO_F, while FtoC indexes F_TO_C by Fahrenheit minus
 * 32. raise and lower go through these conversions in Fahrenheit mode, stepping by 1°F or by the
 * neighbours in F2_UP_DOWN. In Celsius mode they step by 0.5°C or 1°C, and they return
 * Integer.MAX_VALUE or Integer.MIN_VALUE at the range ends. The remaining methods round tenths
 * values, format them and swap the decimal point for display.
 */
package g50.parts;

public abstract class TempConverter
{
	public static final String DEGREES_CELSIUS = "\u00baC";
	public static final String DEGREES_FAHRENHEIT = "\u00baF";

	/**
	 * Celsius limits in tenths of a degree: 900 is 90.0°C and 0 is 0.0°C; CtoF and FtoC clamp to
	 * these.
	 */
	public static final int TEMP_C_MAX_10 = 900;
	public static final int TEMP_C_MIN_10 = 0;
	/**
	 * Fahrenheit bounds of F_TO_C and F2_UP_DOWN, which both hold one row per whole degree from 32
	 * to 194.
	 */
	private static final int TEMP_F_MAX   = 194;
	private static final int TEMP_F_MIN   = 32;
	/**
	 * The same Celsius limits as doubles in whole degrees, used to clamp parsed input in
	 * changeTemp10C.
	 */
	public static final double TEMP_C_MAX = (double)TEMP_C_MAX_10 / 10.0;
	public static final double TEMP_C_MIN = (double)TEMP_C_MIN_10 / 10.0;
	/**
	 * Extended upper limits used only by CtoF_Ext: values up to 99.0°C still go through C_TO_F,
	 * and 199 is returned beyond that.
	 */
	public static final int TEMP_C_MAX_10_EXT = 990;
	public static final int TEMP_F_MAX_EXT = 199;

	// [F]  <== [C] ... step:5
	private static final int[] C_TO_F = {32,33,34,35,36,37,37,38,39,40,41,42,43,44,45,46,46,47,48,49,50,51,52,53,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,67,68,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,88,89,89,90,91,92,93,94,95,96,97,98,99,100,100,101,102,103,104,105,106,107,108,109,109,110,111,112,113,114,115,116,117,118,118,119,120,121,122,123,124,125,126,127,127,128,129,130,131,132,133,134,135,136,136,137,138,139,140,141,142,143,144,145,145,146,147,148,149,150,151,152,153,154,154,155,156,157,158,159,160,161,162,163,163,164,165,166,167,168,169,170,171,172,172,173,174,175,176,177,178,179,180,181,181,182,183,184,185,186,187,188,189,190,190,191,192,193,194,195,196,197,198,199,199,199,199,199,199,199,199,199,199,199,199,199,199,199,199};


	// [C]  <== [F] ... step:5    0-900
	// index: [F] - 32            32-194
	private static final int[] F_TO_C = {
                                         0,   5,  10,  15,  20,  30,
				35,  40,  45,  50,  55,  60,  65,  70,  80,  85,
				90,  95, 100, 105, 110, 120, 125, 130, 135, 140,
			       145, 150, 155, 160, 165, 170, 175, 180, 185, 190,
				    200, 210, 215, 220, 225, 230, 235, 240, 245, 250,
			       255, 260, 265, 270, 275, 280, 285, 290, 295, 300,
				    310, 320, 325, 330, 335, 340, 345, 350, 355, 360,
			       365, 370, 380, 385, 390, 395, 400, 405, 410, 415,
				    420, 430, 435, 440, 445, 450, 455, 460, 465, 470,
			       480, 485, 490, 495, 500, 505, 510, 515, 520, 530,
				    535, 540, 545, 550, 555, 560, 565, 570, 580, 585,
			       590, 595, 600, 605, 610, 615, 620, 630, 635, 640,
				    645, 650, 655, 660, 665, 670, 680, 685, 690, 695,
			       700, 705, 710, 715, 720, 730, 735, 740, 745, 750,
				    755, 760, 765, 770, 780, 785, 790, 795, 800,
			       805, 810, 815, 820, 830, 835, 840, 845, 850,
				    855, 860, 865, 870, 880, 885, 890, 895, 900};


	/**
	 * 
	 * @param text	String of temperature in degree Celsius (0.0 - 90.0). 
	 * @return	temperature multiplied by 10, or null if the text is not a number.
	 */
	public static Integer changeTemp10C(String text)
	{

		// Double.valueOf throws NumberFormatException for non-numeric text and
		// NullPointerException for null; both are caught below, so the method returns null.
		try
		{
			final double temp = Double.valueOf(text).doubleValue();
			// Clamp the temperature to the allowable range.
			double tempC = Math.min(TEMP_C_MAX, Math.max(TEMP_C_MIN, temp));

        		// The cast truncates rather than rounds, so "37.56" gives 375; text above 90 gives
        		// 900 and negative text gives 0.
        		return (new Integer((int)(tempC * 10)));
		}
		catch (RuntimeException re)
		{}
		return null;
	}



	/**
	 * Returns whole Fahrenheit for a tenths-Celsius value; input out of range is clamped to 32 or
	 * 194 rather than indexing past the table.
	 */
	public static int CtoF(int tempC10)
	{


		if (tempC10 < TEMP_C_MIN_10)
		{
			return TEMP_F_MIN;
		}
		else if (tempC10 > TEMP_C_MAX_10)
		{
			return TEMP_F_MAX;
		}


		// [F]  <== [C] ... step:5    0-900
		final int rTempC = (tempC10 + 2) / 5 * 5;		// Round to the nearest multiple of 5. (12 -> 10)

		// Adding 2 before dividing sends remainders 3 and 4 up: 373 becomes 375, index 75, and 372
		// becomes 370, index 74. 900 maps to index 180.
		return C_TO_F[rTempC / 5];
	}


	/**
	 * Unlike CtoF, values from 901 to 990 are not clamped but looked up in the C_TO_F entries past
	 * index 180; values at or below 900, negatives included, are left to CtoF.
	 */
	public static int CtoF_Ext(int tempC10)
	{


		if (tempC10 <= TEMP_C_MAX_10)
		{
			return CtoF(tempC10);
		}
		else if (tempC10 <= TEMP_C_MAX_10_EXT)
		{
			final int rTempC = (tempC10 + 2) / 5 * 5;		// Round to the nearest multiple of 5. (12 -> 10)

			return C_TO_F[rTempC / 5];
		}

		// Temperature outside of measurement range
		return TEMP_F_MAX_EXT;
	}

	/**
	 * Returns tenths Celsius on a multiple of 5, with input clamped to 32..194 so the index stays
	 * in 0..162. Example: 50°F gives index 18, which holds 100 (10.0°C).
	 */
	public static int FtoC(int tempF)
	{
		if (tempF < TEMP_F_MIN)
		{
			return TEMP_C_MIN_10;
		}
		else if (tempF > TEMP_F_MAX)
		{
			return TEMP_C_MAX_10;
		}

		// [C]  <== [F] ... step:5    0-900
		return F_TO_C[(tempF - 32)];
	}

	/**
	 * Passing DISABLE for strC makes Celsius mode step by 1°C.
	 */
	public static int raise(int tempC10, String temp_format, String strF)
	{
		return raise(tempC10, temp_format, strF, "DISABLE");
	}


	public static int raise(int tempC10, String temp_format, String strF, boolean strC)
	{
		if (strC)
		{
			return raise(tempC10, temp_format, strF, "ENABLE");
		}
		return raise(tempC10, temp_format, strF, "DISABLE");
	}


	/**
	 * Returns the next higher tenths-Celsius setting, or Integer.MAX_VALUE when the value is
	 * already at the top, so callers must test for that sentinel. temp_format "F" selects
	 * Fahrenheit stepping; any other value, null included, selects Celsius.
	 */
	public static int raise(int tempC10, String temp_format, String strF, String strC)
	{
		if ("F".equals(temp_format))
		{
			int tempF = CtoF(tempC10);

			// CtoF clamps its result, so any input above 90.0°C also lands here.
			if (tempF >= TEMP_F_MAX)
			{
				return Integer.MAX_VALUE;
			}


			// Temperature changing
			if ("ENABLE".equals(strF))
			{


				// A step of 1F - - - - - - - - - -
				tempF++;	// INPUT: 99 -> OUTPUT: 100

				// tempF is at most 194 after the increment, keeping FtoC inside its table; the
				// result comes from F_TO_C, so it is on a 0.5°C step.
				tempC10 = FtoC(tempF);
			}
			else
			{
				// Next step in the 2 or 3F table - - - - - - - - - -
				tempC10 = FtoC(F2_UP_DOWN[tempF - TEMP_F_MIN][1]);	// index=1(upper)
			}
		}
		else
		{
			// Any value below 900 can step up, and both formulas below then stay at or under 900:
			// 899 gives 900 with either step.
			if (tempC10 >= TEMP_C_MAX_10)
			{
				return Integer.MAX_VALUE;
			}


			// Temperature changing
			if ("ENABLE".equals(strC))
			{


				// A step of 0.5C - - - - - - - -
				tempC10 = (tempC10 / 5 + 1) * 5;
			}
			else
			{
				// A step of 1C - - - - - - - -
				// INPUT->OUT 5->10,10->20,65->70,70->80
				tempC10 = (tempC10 / 10 + 1) * 10;
			}
		}

		return tempC10;

	}



	public static int lower(int tempC10, String temp_format, String strF)
	{
		return lower(tempC10, temp_format, strF, "DISABLE");
	}


	public static int lower(int tempC10, String temp_format, String strF, boolean strC)
	{
		if (strC)
		{
			return lower(tempC10, temp_format, strF, "ENABLE");
		}
		return lower(tempC10, temp_format, strF, "DISABLE");
	}


	/**
	 * Mirror of raise: returns the next lower setting, or Integer.MIN_VALUE at 32°F or at 0.0°C
	 * and below.
	 */
	public static int lower(int tempC10, String temp_format, String strF, String strC)
	{
		if ("F".equals(temp_format))
		{
			int tempF = CtoF(tempC10);

			if (tempF <= TEMP_F_MIN)
			{
				return Integer.MIN_VALUE;
			}


			if ("ENABLE".equals(strF))
			{


				// A step of 1F - - - - - - - - - -
				tempF--;

				// The decremented tempF is at least 32, so the FtoC lookup stays within the table.
				tempC10 = FtoC(tempF);
			}
			else
			{
				// Next step in the 2 or 3F table - - - - - - - - - -
				tempC10 = FtoC(F2_UP_DOWN[tempF - TEMP_F_MIN][0]);	// index=0(downer)
			}
		}
		else
		{
			// Both formulas first round up to a step and then go one step down, so a value off the
			// step grid lands on the step just below it. For example, 93 gives 90 with either
			// step, and 1 gives 0, so results never go negative.
			if (tempC10 <= TEMP_C_MIN_10)
			{
				return Integer.MIN_VALUE;
			}


			if ("ENABLE".equals(strC))
			{


				// A step of 0.5C - - - - - - - -
				// INPUT->OUT 95->90,90->85,15->10,10->05
				tempC10 = ((tempC10 + 4) / 5 - 1) * 5;
			}
			else
			{
				// A step of 1C - - - - - - - -
				// INPUT->OUT 95->90,80->70,65->60,10->00
				tempC10 = ((tempC10 + 9) / 10 - 1) * 10;
			}
		}
		return tempC10;
	}



	/**
	 * Formats tenths as a decimal and drops a trailing .0: 370 gives "37" and 375 gives "37.5".
	 */
	public static String toString(int tempC10)
	{
		int integer = tempC10 / 10;
		int digits1 = tempC10 % 10;

		if (digits1 == 0)
		{
			return Integer.toString(integer);
		}
		else if (digits1 < 0)
		{
			return new StringBuffer("-")
					.append(Math.abs(integer))
					.append(".")
					.append(Math.abs(digits1)).toString();
		}
		else
		{
			return new StringBuffer(String.valueOf(integer))
					.append(".")
					.append(digits1).toString();
		}
	}


	public static String toDspString(int tempC10, String temp_format)
	{
		return toDspString(tempC10, temp_format, false);
	}



	/**
	 * Fahrenheit shows whole degrees from CtoF. Celsius shows one decimal place when isC_1C is
	 * true ("37.0", "37.5"), and otherwise whole degrees truncated toward zero (375 gives "37").
	 */
	public static String toDspString(int tempC10, String temp_format, boolean isC_1C)
	{
		String str   = null;

		if ("F".equals(temp_format))
		{
			str = Integer.toString(CtoF(tempC10));
		}
		else
		{
			if (isC_1C)
			{
				int integer = tempC10 / 10;
				int digits1 = tempC10 % 10;

				if (digits1 == 0)
				{
					str =new StringBuffer(String.valueOf(integer))
					.append(".0").toString();
				}
				else if (digits1 < 0)
				{
					str = new StringBuffer("-")
							.append(Math.abs(integer))
							.append(".")
							.append(Math.abs(digits1)).toString();
				}
				else
				{
					str = new StringBuffer(String.valueOf(integer))
							.append(".")
							.append(digits1).toString();
				}
			}
			else
			{
				str = Integer.toString(tempC10/10);
			}
		}

		return str;
	}


	/**
	 * True only when the format is "C" and point is "ENABLE".
	 */
	public static boolean isPointDsp(String temp_format, String point)
	{
		if ("C".equals(temp_format))
		{
			if ("ENABLE".equals(point))
			{
				return true;
			}
		}
		return false;
	}



	// The changing temperature is rounded to multiples of 5 (0, 5, 10, ...).
	public static int round(int tempC10, String temp_format, String tempC_1c, String strC)
	{
		// Fahrenheit always snaps to 0.5°C steps; Celsius snaps only when strC is ENABLE and
		// otherwise returns the value as it is.
		if ("F".equals(temp_format))
		{
			return round23(tempC10);
		}

		// Rounding
		if ("ENABLE".equals(strC))
		{	// 0.5C steps
			return round23(tempC10);
		}
		else
		{	// unchanged
			return tempC10;
		}
	}


	/**
	 * Rounds to the nearest multiple of 5 tenths: 72 gives 70 and 73 gives 75. Negatives mirror
	 * this, so -3 gives -5 and -2 gives 0.
	 */
	public static int round23(int tempC10)
	{
		// Rounding
		int integer = tempC10 / 5;
		int digit = tempC10 % 5;

		if (digit < 0)
		{
			if (digit < -2)	// -3,-4 -> down; -1,-2 -> toward zero
			{
				return (integer - 1) * 5;
			}
			else
			{
				return integer * 5;
			}
		}
		else
		{
			if (digit < 3)	// 0,1,2 -> down; 3,4 -> up
			{
				return integer * 5;
			}
			else
			{
				return (integer + 1) * 5;
			}
		}
	}


	/**
	 * Rounds to the nearest multiple of 10, with halves going toward larger values: 45 gives 50,
	 * -5 gives 0 and -6 gives -10.
	 */
	public static int round45(int tempC10)
	{
		// Rounding
		int integer = tempC10 / 10;
		int digit = tempC10 % 10;

		if (digit < 0)
		{
			if (digit < -5)
			{
				return (integer - 1) * 10;
			}
			else
			{
				return integer * 10;
			}
		}
		else
		{
			if (digit < 5)
			{
				return integer * 10;
			}
			else
			{
				return (integer + 1) * 10;
			}
		}
	}



	/**
	 * Returns the first character of point; a null or empty string throws inside the try, and the
	 * method falls back to '.'.
	 */
	public static char changeDecimalPoint(String point)
	{
		try
		{
			return point.charAt(0);
		}
		catch (RuntimeException re)
		{}
		return '.';
	}


	/**
	 * Replaces every '.' with point; null text throws inside the try and is returned as it is
	 * through the catch.
	 */
	public static String replaceDecimalPoint(String text, char point)
	{
		try
		{
			return text.replace('.', point);
		}
		catch (RuntimeException re)
		{}
		return text;
	}


	// {lower, upper} [F] for each [F] from 32 to 194
	private static final int[][] F2_UP_DOWN =
	{
		{32, 34}, // 32	1
		{32, 34}, // 33	2
		{32, 36}, // 34	3
		{34, 36}, // 35	4
		{34, 37}, // 36	5
		{36, 39}, // 37	6
		{37, 39}, // 38	7
		{37, 41}, // 39	8
		{39, 41}, // 40	9
		{39, 43}, // 41	10
		{41, 43}, // 42	11
		{41, 45}, // 43	12
		{43, 45}, // 44	13
		{43, 46}, // 45	14
		{45, 48}, // 46	15
		{46, 48}, // 47	16
		{46, 50}, // 48	17
		{48, 50}, // 49	18
		{48, 52}, // 50	19
		{50, 52}, // 51	20
		{50, 53}, // 52	21
		{52, 55}, // 53	22
		{53, 55}, // 54	23
		{53, 57}, // 55	24
		{55, 57}, // 56	25
		{55, 59}, // 57	26
		{57, 59}, // 58	27
		{57, 61}, // 59	28
		{59, 61}, // 60	29
		{59, 63}, // 61	30
		{61, 63}, // 62	31
		{61, 65}, // 63	32
		{63, 65}, // 64	33
		{63, 67}, // 65	34
		{65, 67}, // 66	35
		{65, 69}, // 67	36
		{67, 69}, // 68	37
		{67, 71}, // 69	38
		{69, 71}, // 70	39
		{69, 73}, // 71	40
		{71, 73}, // 72	41
		{71, 75}, // 73	42
		{73, 75}, // 74	43
		{73, 77}, // 75	44
		{75, 77}, // 76	45
		{75, 79}, // 77	46
		{77, 79}, // 78	47
		{77, 81}, // 79	48
		{79, 81}, // 80	49
		{79, 83}, // 81	50
		{81, 83}, // 82	51
		{81, 85}, // 83	52
		{83, 85}, // 84	53
		{83, 87}, // 85	54
		{85, 87}, // 86	55
		{85, 88}, // 87	56
		{87, 89}, // 88	57
		{88, 91}, // 89	58
		{89, 91}, // 90	59
		{89, 93}, // 91	60
		{91, 93}, // 92	61
		{91, 95}, // 93	62
		{93, 95}, // 94	63
		{93, 97}, // 95	64
		{95, 97}, // 96	65
		{95, 99}, // 97	66
		{97, 99}, // 98	67
		{97, 100}, // 99	68
		{99, 102}, // 100	69
		{100, 102}, // 101	70
		{100, 104}, // 102	71
		{102, 104}, // 103	72
		{102, 106}, // 104	73
		{104, 106}, // 105	74
		{104, 108}, // 106	75
		{106, 108}, // 107	76
		{106, 109}, // 108	77
		{108, 111}, // 109	78
		{109, 111}, // 110	79
		{109, 113}, // 111	80
		{111, 113}, // 112	81
		{111, 115}, // 113	82
		{113, 115}, // 114	83
		{113, 117}, // 115	84
		{115, 117}, // 116	85
		{115, 118}, // 117	86
		{117, 120}, // 118	87
		{118, 120}, // 119	88
		{118, 122}, // 120	89
		{120, 122}, // 121	90
		{120, 124}, // 122	91
		{122, 124}, // 123	92
		{122, 126}, // 124	93
		{124, 126}, // 125	94
		{124, 127}, // 126	95
		{126, 129}, // 127	96
		{127, 129}, // 128	97
		{127, 131}, // 129	98
		{129, 131}, // 130	99
		{129, 133}, // 131	100
		{131, 133}, // 132	101
		{131, 135}, // 133	102
		{133, 135}, // 134	103
		{133, 136}, // 135	104
		{135, 138}, // 136	105
		{136, 138}, // 137	106
		{136, 140}, // 138	107
		{138, 140}, // 139	108
		{138, 142}, // 140	109
		{140, 142}, // 141	110
		{140, 144}, // 142	111
		{142, 144}, // 143	112
		{142, 145}, // 144	113
		{144, 147}, // 145	114
		{145, 147}, // 146	115
		{145, 149}, // 147	116
		{147, 149}, // 148	117
		{147, 151}, // 149	118
		{149, 151}, // 150	119
		{149, 153}, // 151	120
		{151, 153}, // 152	121
		{151, 154}, // 153	122
		{153, 156}, // 154	123
		{154, 156}, // 155	124
		{154, 158}, // 156	125
		{156, 158}, // 157	126
		{156, 160}, // 158	127
		{158, 160}, // 159	128
		{158, 162}, // 160	129
		{160, 162}, // 161	130
		{160, 163}, // 162	131
		{162, 165}, // 163	132
		{163, 165}, // 164	133
		{163, 167}, // 165	134
		{165, 167}, // 166	135
		{165, 169}, // 167	136
		{167, 169}, // 168	137
		{167, 171}, // 169	138
		{169, 171}, // 170	139
		{169, 172}, // 171	140
		{171, 174}, // 172	141
		{172, 174}, // 173	142
		{172, 176}, // 174	143
		{174, 176}, // 175	144
		{174, 178}, // 176	145
		{176, 178}, // 177	146
		{176, 180}, // 178	147
		{178, 180}, // 179	148
		{178, 181}, // 180	149
		{180, 183}, // 181	150
		{181, 183}, // 182	151
		{181, 185}, // 183	152
		{183, 185}, // 184	153
		{183, 187}, // 185	154
		{185, 187}, // 186	155
		{185, 189}, // 187	156
		{187, 189}, // 188	157
		{187, 190}, // 189	158
		{189, 192}, // 190	159
		{190, 192}, // 191	160
		{190, 194}, // 192	161
		{192, 194}, // 193	162
		{192, 194}, // 194	163
	};

}
