package com.selnelor.dtv.play;

/**
 * 
 * 
 * OP相关信息
 */
public abstract class OpInfo {
	/**
	 * 获取当前OP的名称
	 * 
	 * @return OP名称
	 */
	public abstract String getProfileName();

	/**
	 * 设置当前OP的名称
	 * 
	 * @param profileName OP名称
	 */
	public abstract void setProfileName(String profileName);

	/**
	 * 获取当前OP的id
	 * 
	 * @return op 对应的id
	 */
	public abstract int getRowId();

	/**
	 * 设置当前OP的id
	 * 
	 * @param rowId op 对应的id
	 */
	public abstract void setRowId(int rowId);

	/**
	 * 获取当前子OP
	 * 
	 * @return op子id
	 */
	public abstract int getNetType();

	/**
	 * 设置当前子OP
	 * 
	 * @param netType op子id
	 */
	public abstract void setNetType(int netType);

}
