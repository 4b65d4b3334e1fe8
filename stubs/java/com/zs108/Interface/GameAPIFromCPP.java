package com.zs108.Interface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native game engine's callback entry. In the real game ProcCallBackImpCpp is a
 * native method of the engine; here each callback is printed and kept, in arrival order, for the
 * start command and the tests to read.
 */
public class GameAPIFromCPP {

	public static final List<String> callbacks = new ArrayList<String>();

	public static void ProcCallBackImpCpp(int procType, int procResult, int procData, String procDes, int procExt) {
		String line = procType + " " + procResult + " " + procData + " " + procDes + " " + procExt;
		System.out.println("callback " + line);
		callbacks.add(line);
	}
}
