/*
 * Pairs an xyValue with a pointer and orders instances by xyValue alone, either as a Comparable or
 * as a Comparator, so pointer never affects the order.
 */
package com.tormera.pagoda.worlds;

import java.util.Comparator;

public final class Index implements Comparator<Index>, Comparable<Index>
{
	public final int xyValue;
	public final int pointer;

	public Index(int xyValue, int pointer)
	{
		this.xyValue = xyValue;
		this.pointer = pointer;
	}

	public int compare(Index o1, Index o2)
	{
		return Integer.compare(o1.xyValue, o2.xyValue);
	}

	public int compareTo(Index o)
	{
		return Integer.compare(xyValue, o.xyValue);
	}
}
