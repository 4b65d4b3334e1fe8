/*
 * Plain holder for one callback record queued by GameAPIData.
 */
package com.zs108.Interface;

class DataServer {
	int procResult;
	int procType;
	int procData;
	String procDes;
	int procExt;
}
