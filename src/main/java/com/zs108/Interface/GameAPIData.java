/*
 * Queues callback records in arrival order for polling. ProcCallBackToCpp appends one DataServer,
 * getFirstData returns the oldest without removing it (null when the queue is empty), and the
 * caller dequeues it by passing that same object to removeData.
 */
package com.zs108.Interface;

import java.util.ArrayList;
import java.util.List;

//回调数据
public class GameAPIData {
	private static GameAPIData _instance = null;
	private List list = new ArrayList();//定义一个List集合

	public static GameAPIData getInstance() {
		if (_instance == null) {
			_instance = new GameAPIData();
		}
		return _instance;
	}

	/**
	 * 请求回调
	 * @param procType 请求
	 * @param procResult 返回
	 */
	public void ProcCallBackToCpp(int procType, int procResult, int procData, String procDes, int procExt){
		 DataServer tem = new DataServer();
		 tem.procType = procType;
		 tem.procResult = procResult;
		 tem.procData = procData;
		 tem.procDes = procDes;
		 tem.procExt = procExt;
		 
		 list.add(tem); //添加到集合中
		 
	}
	
	/**
	 * 获取回调数据
	 */
	public DataServer getFirstData() {
		if (!list.isEmpty()) {
			return(DataServer)list.get(0);
		}
		return null;
	}
	
	/**
	 * 清除被回调的数据
	 */
	public void removeData(DataServer item) {
		// Removal uses identity, since DataServer keeps Object.equals, so only the exact instance
		// returned by getFirstData is removed.
		list.remove(item);
		
	}
	
}
