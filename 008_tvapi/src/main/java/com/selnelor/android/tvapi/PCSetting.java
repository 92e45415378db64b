package com.selnelor.android.tvapi;

/**
 * @ingroup PCSetting
 * @{ <!-- This module is the PCSetting module -->
 */

public abstract class PCSetting {


	/**
	 * @fn    public abstract int autoAdjust();   
	 * @brief:
	 * 		 To start PC auto adjust. 
	 * @param[in]:none. 
	 * @return:<TABLE>
	 *         <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
	 *         <TR><TD> 0 </TD>        <TD>Successful operation</TD>     </TR>
	 * 		   </TABLE>       
	 * @attention none
	 */
	public abstract int autoAdjust();
	
	 /**
	 * @fn    public abstract int setHPosition(int latency);  
	 * @brief:
	 * 		To set vga hposition,latency:0-255.
	 * @param[in]:latency(0-255).
	 * @return:<TABLE>
	 *         <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
	 *         <TR><TD> 0 </TD>        <TD>Successful operation</TD>     </TR>
	 * 		   </TABLE>       
	 * @attention none
	 */						 
	public abstract int setHPosition(int latency);  
	
	
	/**
	 * @fn    public abstract int getHPosition();
	 * @brief:
	 * 		To get vga hposition.
	 * @param[in]:none.
	 * @return:<TABLE>
	 *         <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
	 *         <TR><TD> Latency </TD>        <TD>Successful operation</TD>     </TR>
	 *         <TR><TD> <0 </TD>        <TD>Unsuccessful operation</TD>     </TR>
	 * 		   </TABLE>
	 * @attention none
	 */						 
	public abstract int getHPosition();
	
	
	/**
	 * @fn    public abstract int setVPosition(int latency);   
	 * @brief:
	 * 		To set vga vposition,vertical_latency:0-127.
	 * @param[in]:vertical_latency:0-127.
	 * @return :<TABLE>
	 * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
	 * 		   <TR><TD>0</TD>        <TD>Successful operation</TD>     </TR>
	     * 		   </TABLE>
	 * @attention none
	 */						 
	public abstract int setVPosition(int latency); 
	
	
	 /**
  * @fn     public abstract int getVPosition();  
  * @brief:
  * 	   To get vga vposition.
  * @param[in]:none.
  * @return  :<TABLE>
  * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
  * 		   <TR><TD>Vertical_latency</TD>        <TD>Successful operation</TD>     </TR>
     * 		   <TR><TD><0</TD>        <TD>Unsuccessful operation</TD>     </TR>
     * 		   </TABLE>
  * @attention none
  */					
	public abstract int getVPosition(); 
	
	 /**
  * @fn     public abstract int setClock(int freq_div);  
  * @brief:
  * 		PC set PLL clock ,freq_div.
  * @param[in]:freq_div(0-10000).
  * @return:  :<TABLE>
  * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
  * 		   <TR><TD>0</TD>        <TD>Successful operation</TD>     </TR>
     * 		   </TABLE>
  * @attention none
  */					
	public abstract int setClock(int freq_div);      
	
	
	/**
  * @fn     public abstract int getClock();
  * @brief:
  * 		get the PLL clock.
  * @param[in]:none.
  * @return  :<TABLE>
  * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
  * 		   <TR><TD>Freq_div</TD>        <TD>Successful operation</TD>     </TR>
     * 		   <TR><TD><0</TD>        <TD>Unsuccessful operation</TD>     </TR>
     * 		   </TABLE>
  * @attention none
  */				
	public abstract int getClock();  
		
	
	/**
  * @fn     public abstract int setPhase( int phase); 
  * @brief:
  * 		PC set phase ,phase(0-31).
  * @param[in]: phase(0-31).
  * @return  :<TABLE>
  * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
  * 		   <TR><TD>0</TD>        <TD>Successful operation</TD>     </TR>
     * 		   </TABLE>
  * @attention none
   */	
	public abstract int setPhase( int phase);      
	
	
	/**
  * @fn     public abstract int getPhase();
  * @brief:
  * 		get the phase.
  * @param[in]:none. 
  * @return  :<TABLE>
  * 		   <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
  * 		   <TR><TD>Phase_latency</TD>        <TD>Successful operation</TD>     </TR>
     * 		   <TR><TD><0</TD>        <TD>Unsuccessful operation</TD>     </TR>
     * 		   </TABLE>
  * @attention none
  */						 
	public abstract int getPhase();      
};
/** @} */  /** <!-- ==== PcSetting Group end ==== */
