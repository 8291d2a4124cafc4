package com.solvelin.wpcasa.lib;

import java.util.ArrayList;
import java.util.List;

public class Tool {

	/**
	 * {640, 480} gives the list [640, 480], so it equals another such list of the same values.
	 */
	public static List<Integer> convertIntArrayToList(int[] values) {
		List<Integer> list = new ArrayList<Integer>();
		for (int value : values) {
			list.add(value);
		}
		return list;
	}
}
