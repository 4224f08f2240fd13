package net.pelsator.app.common.util;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Orders strings by comparing runs of digits by their numeric value, so "a2" sorts before "a10".
 */
public class StringCompare implements Comparator<String> {

	@Override
	public int compare(String object1, String object2) {
		return (ALargeB(object1,object2));
	}

	/**
	 * 比较两个字符串的大小
	 * @return 1 大于 0 等于 -1 小于
	 */
	public static int ALargeB(final String sA, final String sB)
	{
		int nret = 0;
		final char[] sCharA = sA.toCharArray();
		final char[] sCharB = sB.toCharArray();
		// When both strings start with "-", every result is reversed, so "-10" sorts before "-2".
		if ((sCharA.length > 0) && (sCharB.length > 0) && (sCharA[0] == '-') && (sCharB[0] == '-'))
		{
			for (int i = 1, c = sCharA.length < sCharB.length ? sCharA.length
					: sCharB.length; i < c; i++)
			{
				char sa = sCharA[i];
				char sb = sCharB[i];
				// The digit check also accepts a space; NumLarge then finds an empty run and
				// leaves the decision to the character comparison.
				if (((sa > 47) && (sa < 58)) || (sa == 32))
				{
					if (((sb > 47) && (sb < 58)) || (sb == 32))
					{
						nret = NumLarge(sA, sB, i);
						if (nret != 0)
						{
							return -nret;
						}
					}

				}

				if (sa < sb)
				{
					return 1;
				}
				else
				{
					if (sa > sb)
					{
						return -1;
					}
				}
			}

			if (sCharA.length > sCharB.length)
			{
				return -1;
			}
			else
			{
				if (sCharA.length < sCharB.length)
				{
					return 1;
				}
			}

			return 0;
		}

		final int nA = sCharA.length;
		final int nB = sCharB.length;
		final int nC = (nA > nB) ? nB : nA;
		for (int i = 0; i < nC; i++)
		{
			final char sa = sCharA[i];
			final char sb = sCharB[i];
			if (((sa > 47) && (sa < 58)) || (sa == 32)) {
				if (((sb > 47) && (sb < 58)) || (sb == 32)) {
					nret = NumLarge(sA, sB, i);
					if (nret != 0) {
						return nret;
					}
				}

			}

			System.out.println("sa: " + sa + " ,sb: " + sb + " ,sa == sb = "
					+ (sa == sb));
			if (sa < sb)
			{
				nret = -1;
				return nret;
			}
			else if (sa > sb)
			{
				nret = 1;
				return nret;
			}
		}

		// common prefix is equal, so the longer string is larger
		if (sCharA.length > sCharB.length)
		{
			nret = 1;
		}
		else if (sCharA.length < sCharB.length)
		{
			nret = -1;
		}

		return nret;
	}


	/**
	 * Reads the run of digits starting at nPos in each string and compares them by numeric value;
	 * returns 0 when either run is empty.
	 */
	public static int NumLarge(String sA, String sB, int nPos)
	{
		String strTA = "";
		String strTB = "";
		char[] sCharA = sA.toCharArray();
		char[] sCharB = sB.toCharArray();
		for (int i = nPos; i < sCharA.length; i++)
		{
			char ss = sCharA[i];
			if ((ss > 47) && (ss < 58))
			{
				strTA = strTA + ss;
			}
			else
			{
				break;
			}

		}

		for (int i = nPos; i < sCharB.length; i++)
		{
			char ss = sCharB[i];
			if ((ss > 47) && (ss < 58))
			{
				strTB = strTB + ss;
			}
			else
			{
				break;
			}

		}

		if (strTA.isEmpty() || strTB.isEmpty())
		{
			return 0;
		}
		BigInteger na = new BigInteger(strTA);
		BigInteger nb = new BigInteger(strTB);
		return na.compareTo(nb);
	}
}
