/*
 * Advances the barn cows' daily state kept in Save and picks each cow's face image for
 * GameScreen_Barn. Each of the five cows has its own block over its cow_N_ fields, and a cow whose
 * stage is 0 is skipped. Otherwise its mood number picks a face, and when Save.nextday is 1 the
 * day's rules run in order: death, growth, mood to sick or back from love, then hunger and milk.
 * Nothing here clears Save.nextday, so each call made while it is 1 applies one more day's step.
 */
package com.melteria.mypixelfarm;

/**
 * Holds no state of its own. It reads Save and writes Save fields and GameScreen_Barn's cow mood
 * images.
 */
public class Cow {

	//Updates Cow
    public static void update() {
        
    	
    	//Cow 1
    	if (Save.cow_1_stage > 0) {//if not dead or empty
            
    		// Mood values 0 to 4 map to sick, sad, normal, happy and love; any other value keeps
    		// the previous image. The image reflects the mood before this call's day rules, so a
    		// change shows on the next call.
    		if (Save.cow_1_mood == 0){
                GameScreen_Barn.cow1_mood = Assets.sick;
            } else if (Save.cow_1_mood == 1){
                GameScreen_Barn.cow1_mood = Assets.sad;
            } else if (Save.cow_1_mood == 2){
                GameScreen_Barn.cow1_mood = Assets.normal;
            } else if (Save.cow_1_mood == 3){
                GameScreen_Barn.cow1_mood = Assets.happy;
            } else if (Save.cow_1_mood == 4){
                GameScreen_Barn.cow1_mood = Assets.love;
            }
          
            //Death
            if (Save.cow_1_hunger == 0 && Save.cow_1_mood == 0 && Save.nextday == 1){
                // A cow dies only if it is unfed and already sick when a day begins. Because an
                // unfed day sets mood to 0 below, a cow with a higher mood survives the first
                // unfed day and dies on the second. Death lowers cow_amount by one and sets stage
                // to 0, which skips the block afterwards.
                Save.cow_amount--;
                Save.cow_1_mood = 0;
                Save.cow_1_hunger = 0;
                Save.cow_1_milk = 1;
                Save.cow_1_stage = 0;
            }
            //Grow
            if (Save.cow_1_hunger == 1 && Save.nextday == 1 && Save.cow_1_stage == 1) {
                // Only a fed cow still at stage 1 counts toward growth.
                Save.cow_1_grow++;
            }
            
            // Cows need five counted days, not three as chickens do. For example, grow 4 on a fed
            // day becomes 5 above, then here resets to 0 with stage 2 in the same call.
            if (Save.cow_1_grow >= 5 && Save.nextday == 1){
                Save.cow_1_grow = 0;
                Save.cow_1_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.cow_1_hunger == 0 && Save.nextday == 1) {
                // This comes after the death rule, so a first unfed day makes the cow sick rather
                // than killing it.
                Save.cow_1_mood = 0;
            }
            //if food and love = normal
            if (Save.cow_1_hunger == 1 && Save.nextday == 1 && Save.cow_1_mood == 4) {
                // A fed cow in love falls back to normal; other moods of a fed cow are left alone.
                Save.cow_1_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.cow_1_hunger == 1 && Save.nextday == 1) {
                // This must stay last, since clearing hunger first would stop the growth and love
                // checks above from seeing a fed cow. Afterwards cow_1_milk is 1.
                Save.cow_1_hunger = 0;
                Save.cow_1_milk = 1;

            }
    		
    }
    	//Cow 2
    	if (Save.cow_2_stage > 0) {//if not dead or empty
            
    		// Cow 2 follows the same rules with the cow_2_ fields and cow2_mood.
    		if (Save.cow_2_mood == 0){
                GameScreen_Barn.cow2_mood = Assets.sick;
            } else if (Save.cow_2_mood == 1){
                GameScreen_Barn.cow2_mood = Assets.sad;
            } else if (Save.cow_2_mood == 2){
                GameScreen_Barn.cow2_mood = Assets.normal;
            } else if (Save.cow_2_mood == 3){
                GameScreen_Barn.cow2_mood = Assets.happy;
            } else if (Save.cow_2_mood == 4){
                GameScreen_Barn.cow2_mood = Assets.love;
            }
          
            //Death
            if (Save.cow_2_hunger == 0 && Save.cow_2_mood == 0 && Save.nextday == 1){
                // Each dead cow lowers the shared cow_amount once, so two deaths on one day lower
                // it by two.
                Save.cow_amount--;
                Save.cow_2_mood = 0;
                Save.cow_2_hunger = 0;
                Save.cow_2_milk = 1;
                Save.cow_2_stage = 0;
            }
            //Grow
            if (Save.cow_2_hunger == 1 && Save.nextday == 1 && Save.cow_2_stage == 1) {
                Save.cow_2_grow++;
            }
            
            // Like cow 1, cow 2 reaches stage 2 after five counted fed days.
            if (Save.cow_2_grow >= 5 && Save.nextday == 1){
                Save.cow_2_grow = 0;
                Save.cow_2_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.cow_2_hunger == 0 && Save.nextday == 1) {
                Save.cow_2_mood = 0;
            }
            //if food and love = normal
            if (Save.cow_2_hunger == 1 && Save.nextday == 1 && Save.cow_2_mood == 4) {
                Save.cow_2_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.cow_2_hunger == 1 && Save.nextday == 1) {
                Save.cow_2_hunger = 0;
                Save.cow_2_milk = 1;

            }
    		
    }
    	//Cow 3
    	if (Save.cow_3_stage > 0) {//if not dead or empty
            
    		// Cow 3 follows the same rules with the cow_3_ fields and cow3_mood.
    		if (Save.cow_3_mood == 0){
                GameScreen_Barn.cow3_mood = Assets.sick;
            } else if (Save.cow_3_mood == 1){
                GameScreen_Barn.cow3_mood = Assets.sad;
            } else if (Save.cow_3_mood == 2){
                GameScreen_Barn.cow3_mood = Assets.normal;
            } else if (Save.cow_3_mood == 3){
                GameScreen_Barn.cow3_mood = Assets.happy;
            } else if (Save.cow_3_mood == 4){
                GameScreen_Barn.cow3_mood = Assets.love;
            }
          
            //Death
            if (Save.cow_3_hunger == 0 && Save.cow_3_mood == 0 && Save.nextday == 1){
                Save.cow_amount--;
                Save.cow_3_mood = 0;
                Save.cow_3_hunger = 0;
                Save.cow_3_milk = 1;
                Save.cow_3_stage = 0;
            }
            //Grow
            if (Save.cow_3_hunger == 1 && Save.nextday == 1 && Save.cow_3_stage == 1) {
                Save.cow_3_grow++;
            }
            
            if (Save.cow_3_grow >= 5 && Save.nextday == 1){
                Save.cow_3_grow = 0;
                Save.cow_3_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.cow_3_hunger == 0 && Save.nextday == 1) {
                // An unfed cow 3 is made sick here and dies on its next unfed day.
                Save.cow_3_mood = 0;
            }
            //if food and love = normal
            if (Save.cow_3_hunger == 1 && Save.nextday == 1 && Save.cow_3_mood == 4) {
                Save.cow_3_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.cow_3_hunger == 1 && Save.nextday == 1) {
                Save.cow_3_hunger = 0;
                Save.cow_3_milk = 1;

            }
    		
    }
    	//Cow 4
    	if (Save.cow_4_stage > 0) {//if not dead or empty
            
    		// Cow 4 follows the same rules with the cow_4_ fields and cow4_mood.
    		if (Save.cow_4_mood == 0){
                GameScreen_Barn.cow4_mood = Assets.sick;
            } else if (Save.cow_4_mood == 1){
                GameScreen_Barn.cow4_mood = Assets.sad;
            } else if (Save.cow_4_mood == 2){
                GameScreen_Barn.cow4_mood = Assets.normal;
            } else if (Save.cow_4_mood == 3){
                GameScreen_Barn.cow4_mood = Assets.happy;
            } else if (Save.cow_4_mood == 4){
                GameScreen_Barn.cow4_mood = Assets.love;
            }
          
            //Death
            if (Save.cow_4_hunger == 0 && Save.cow_4_mood == 0 && Save.nextday == 1){
                Save.cow_amount--;
                Save.cow_4_mood = 0;
                Save.cow_4_hunger = 0;
                Save.cow_4_milk = 1;
                Save.cow_4_stage = 0;
            }
            //Grow
            if (Save.cow_4_hunger == 1 && Save.nextday == 1 && Save.cow_4_stage == 1) {
                Save.cow_4_grow++;
            }
            
            // Once stage is 2, the stage 1 test above stops cow 4's grow from rising again.
            if (Save.cow_4_grow >= 5 && Save.nextday == 1){
                Save.cow_4_grow = 0;
                Save.cow_4_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.cow_4_hunger == 0 && Save.nextday == 1) {
                Save.cow_4_mood = 0;
            }
            //if food and love = normal
            if (Save.cow_4_hunger == 1 && Save.nextday == 1 && Save.cow_4_mood == 4) {
                Save.cow_4_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.cow_4_hunger == 1 && Save.nextday == 1) {
                Save.cow_4_hunger = 0;
                Save.cow_4_milk = 1;

            }
    		
    }
    	//Cow 5
    	if (Save.cow_5_stage > 0) {//if not dead or empty
            
    		// Cow 5 follows the same rules with the cow_5_ fields and cow5_mood.
    		if (Save.cow_5_mood == 0){
                GameScreen_Barn.cow5_mood = Assets.sick;
            } else if (Save.cow_5_mood == 1){
                GameScreen_Barn.cow5_mood = Assets.sad;
            } else if (Save.cow_5_mood == 2){
                GameScreen_Barn.cow5_mood = Assets.normal;
            } else if (Save.cow_5_mood == 3){
                GameScreen_Barn.cow5_mood = Assets.happy;
            } else if (Save.cow_5_mood == 4){
                GameScreen_Barn.cow5_mood = Assets.love;
            }
          
            //Death
            if (Save.cow_5_hunger == 0 && Save.cow_5_mood == 0 && Save.nextday == 1){
                Save.cow_amount--;
                Save.cow_5_mood = 0;
                Save.cow_5_hunger = 0;
                Save.cow_5_milk = 1;
                Save.cow_5_stage = 0;
            }
            //Grow
            if (Save.cow_5_hunger == 1 && Save.nextday == 1 && Save.cow_5_stage == 1) {
                Save.cow_5_grow++;
            }
            
            if (Save.cow_5_grow >= 5 && Save.nextday == 1){
                Save.cow_5_grow = 0;
                Save.cow_5_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.cow_5_hunger == 0 && Save.nextday == 1) {
                Save.cow_5_mood = 0;
            }
            //if food and love = normal
            if (Save.cow_5_hunger == 1 && Save.nextday == 1 && Save.cow_5_mood == 4) {
                Save.cow_5_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.cow_5_hunger == 1 && Save.nextday == 1) {
                // Cow 5 is handled last. After a new-day call, each living cow that was fed is
                // hungry again with its milk flag at 1.
                Save.cow_5_hunger = 0;
                Save.cow_5_milk = 1;

            }
    		
    }
    	
}
    
}
