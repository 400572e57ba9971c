/*
 * Checks that Index orders by its first constructor value alone and ignores the second.
 */
package com.tormera.pagoda.worlds;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexTest {
	@Test
	public void indexesOrderByXyValueAlone() {
		List<Index> indexes = new ArrayList<>(Arrays.asList(new Index(5, 0), new Index(-2, 9), new Index(3, 1)));

		// A null comparator makes List.sort use the natural order, which gives -2, 3, 5; the
		// reversed comparator below gives 5, 3, -2.
		indexes.sort(null);
		assertEquals(-2, indexes.get(0).xyValue);
		assertEquals(5, indexes.get(2).xyValue);
		indexes.sort(new Index(0, 0).reversed());
		assertEquals(5, indexes.get(0).xyValue);
		assertEquals(0, new Index(4, 1).compareTo(new Index(4, 7)));
	}
}
