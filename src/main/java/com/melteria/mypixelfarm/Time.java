/*
 * Advances the in-game clock from real time on each update call. It then keeps the period, energy,
 * day, season and season name in step with it.
 */
package com.melteria.mypixelfarm;

public class Time 
{
	/**
	 * Static while start belongs to each instance, so separate Time objects share one seconds
	 * count.
	 */
	public static int seconds = 0;
	public long start = System.currentTimeMillis();
	
	
	public void update()
	{
		// seconds climbs from 0 to 5, one step per elapsed second since start. Once 5 s have
		// passed, both reset and time gains an hour, so an hour takes about five seconds.
		if(System.currentTimeMillis() - start >= seconds*1000)
		{
			if(seconds < 5)
		    {
				if(Save.time <20)
				{
		    	seconds+=1;
				}
		    }
		}
		
		if(System.currentTimeMillis() - start >= seconds*1000)
		{
			if(seconds >= 5)
		    {
				if(Save.time < 20)
				{
		    	seconds = 0;
		    	start = System.currentTimeMillis();
		    	Save.time+=1;
		    	Save.time_gui+=1;
				}
		    }
		}
		
		if(Save.time > 11)
		{
			if(Save.time_period != "PM")
			Save.time_period = "PM";
		}
		
		if(Save.time == 13)
		{
			if(Save.time_gui != 1)
			Save.time_gui = 1;
		}
		
		// From time 20 on the clock no longer advances, and energy is set back to 0 on each call.
		if(Save.time >= 20 && Save.energy > 0)
		{
			Save.energy = 0;
		}
		
		if(Save.day > 10)
		{
			Save.day = 1;
			Save.season+=1;
			
		}
		
		if(Save.season > 4)
		{
			Save.season = 1;
		}
		
		if(Save.season == 1 && Save.season_name != "Spring")
		{
			Save.season_name = "Spring";
		}
		
		if(Save.season == 2 && Save.season_name != "Summer")
		{
			Save.season_name = "Summer";
		}
		
		if(Save.season == 3 && Save.season_name != "Fall")
		{
			Save.season_name = "Fall";
		}
		
		if(Save.season == 4 && Save.season_name != "Winter")
		{
			Save.season_name = "Winter";
		}
	}
}
