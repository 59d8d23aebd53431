/*
 * Advances the coop chickens' daily state kept in Save and picks each chicken's face image for
 * GameScreen_Coop. Each of the five chickens has its own block over its chicken_N_ fields, and a
 * chicken whose stage is 0 is skipped. Otherwise its mood number picks a face, and when
 * Save.nextday is 1 the day's rules run in order: death, growth, mood to sick or back from love,
 * then hunger and milk. The method only reads Save.nextday and never clears it, so each call made
 * while it is 1 applies another day's step.
 */
package com.melteria.mypixelfarm;

/**
 * Holds no instance state. It reads Save and writes to Save and to GameScreen_Coop static fields.
 */
public class Chicken {

    //Updates Chicken
    public static void update() {

    	//Chicken 1
    	if (Save.chicken_1_stage > 0) {//if not dead or empty
            
    		// Mood runs from 0 (sick) to 4 (love); any other value leaves chicken1_mood unchanged.
    		// The face is chosen before the day's rules below change the mood, so a mood change
    		// shows on the next call.
    		if (Save.chicken_1_mood == 0){
                GameScreen_Coop.chicken1_mood = Assets.sick;
            } else if (Save.chicken_1_mood == 1){
                GameScreen_Coop.chicken1_mood = Assets.sad;
            } else if (Save.chicken_1_mood == 2){
                GameScreen_Coop.chicken1_mood = Assets.normal;
            } else if (Save.chicken_1_mood == 3){
                GameScreen_Coop.chicken1_mood = Assets.happy;
            } else if (Save.chicken_1_mood == 4){
                GameScreen_Coop.chicken1_mood = Assets.love;
            }
          
            //Death
            if (Save.chicken_1_hunger == 0 && Save.chicken_1_mood == 0 && Save.nextday == 1){
                // A chicken dies only when it is unfed and already sick at the start of a day. An
                // unfed day sets mood to 0 further down, so two unfed days in a row kill a chicken
                // that started with a higher mood. Death lowers chicken_amount by one and sets
                // stage to 0, so this block is skipped on later calls.
                Save.chicken_amount--;
                Save.chicken_1_mood = 0;
                Save.chicken_1_hunger = 0;
                Save.chicken_1_milk = 1;
                Save.chicken_1_stage = 0;
            }
            //Grow
            if (Save.chicken_1_hunger == 1 && Save.nextday == 1 && Save.chicken_1_stage == 1) {
                // Only a chicken that is fed and still at stage 1 counts toward growth.
                Save.chicken_1_grow++;
            }
            
            // For example, a fed stage 1 chicken with grow 2 on a new day goes to grow 3 above,
            // then here back to grow 0 and stage 2, all in the same call.
            if (Save.chicken_1_grow >= 3 && Save.nextday == 1){
                Save.chicken_1_grow = 0;
                Save.chicken_1_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.chicken_1_hunger == 0 && Save.nextday == 1) {
                // This runs after the death rule, so the first unfed day only makes the chicken
                // sick instead of killing it.
                Save.chicken_1_mood = 0;
            }
            //if food and love = normal
            if (Save.chicken_1_hunger == 1 && Save.nextday == 1 && Save.chicken_1_mood == 4) {
                // Only a fed chicken in love drops, and only to normal. Moods 0 to 3 stay as they
                // are for a fed chicken on a new day.
                Save.chicken_1_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.chicken_1_hunger == 1 && Save.nextday == 1) {
                // This runs last so the fed checks above still see hunger 1. After it, the chicken
                // counts as unfed until something sets hunger back to 1, and chicken_1_milk is 1.
                Save.chicken_1_hunger = 0;
                Save.chicken_1_milk = 1;

            }
    		
    }
    	//Chicken 2
    	if (Save.chicken_2_stage > 0) {
            
    		// Chicken 2 follows the same rules with the chicken_2_ fields and chicken2_mood.
    		if (Save.chicken_2_mood == 0){
                GameScreen_Coop.chicken2_mood = Assets.sick;
            } else if (Save.chicken_2_mood == 1){
                GameScreen_Coop.chicken2_mood = Assets.sad;
            } else if (Save.chicken_2_mood == 2){
                GameScreen_Coop.chicken2_mood = Assets.normal;
            } else if (Save.chicken_2_mood == 3){
                GameScreen_Coop.chicken2_mood = Assets.happy;
            } else if (Save.chicken_2_mood == 4){
                GameScreen_Coop.chicken2_mood = Assets.love;
            }
          
            //Death
            if (Save.chicken_2_hunger == 0 && Save.chicken_2_mood == 0 && Save.nextday == 1){
                // Each death lowers the shared chicken_amount, so several deaths on one day lower
                // it once each.
                Save.chicken_amount--;
                Save.chicken_2_mood = 0;
                Save.chicken_2_hunger = 0;
                Save.chicken_2_milk = 1;
                Save.chicken_2_stage = 0;
            }
            //Grow
            if (Save.chicken_2_hunger == 1 && Save.nextday == 1 && Save.chicken_2_stage == 1) {
                Save.chicken_2_grow++;
            }
            
            // As with chicken 1, three counted fed days at stage 1 move it to stage 2.
            if (Save.chicken_2_grow >= 3 && Save.nextday == 1){
                Save.chicken_2_grow = 0;
                Save.chicken_2_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.chicken_2_hunger == 0 && Save.nextday == 1) {
                Save.chicken_2_mood = 0;
            }
            //if food and love = normal
            if (Save.chicken_2_hunger == 1 && Save.nextday == 1 && Save.chicken_2_mood == 4) {
                Save.chicken_2_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.chicken_2_hunger == 1 && Save.nextday == 1) {
                Save.chicken_2_hunger = 0;
                Save.chicken_2_milk = 1;

            }
    		
    }
    	//Chicken 3
    	if (Save.chicken_3_stage > 0) {
            
    		// Chicken 3 uses the same rules with the chicken_3_ fields and chicken3_mood.
    		if (Save.chicken_3_mood == 0){
                GameScreen_Coop.chicken3_mood = Assets.sick;
            } else if (Save.chicken_3_mood == 1){
                GameScreen_Coop.chicken3_mood = Assets.sad;
            } else if (Save.chicken_3_mood == 2){
                GameScreen_Coop.chicken3_mood = Assets.normal;
            } else if (Save.chicken_3_mood == 3){
                GameScreen_Coop.chicken3_mood = Assets.happy;
            } else if (Save.chicken_3_mood == 4){
                GameScreen_Coop.chicken3_mood = Assets.love;
            }
          
            //Death
            if (Save.chicken_3_hunger == 0 && Save.chicken_3_mood == 0 && Save.nextday == 1){
                Save.chicken_amount--;
                Save.chicken_3_mood = 0;
                Save.chicken_3_hunger = 0;
                Save.chicken_3_milk = 1;
                Save.chicken_3_stage = 0;
            }
            //Grow
            if (Save.chicken_3_hunger == 1 && Save.nextday == 1 && Save.chicken_3_stage == 1) {
                Save.chicken_3_grow++;
            }
            
            // At grow 3 the counter restarts at 0 as the chicken reaches stage 2, so it stops
            // counting from then on.
            if (Save.chicken_3_grow >= 3 && Save.nextday == 1){
                Save.chicken_3_grow = 0;
                Save.chicken_3_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.chicken_3_hunger == 0 && Save.nextday == 1) {
                Save.chicken_3_mood = 0;
            }
            //if food and love = normal
            if (Save.chicken_3_hunger == 1 && Save.nextday == 1 && Save.chicken_3_mood == 4) {
                Save.chicken_3_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.chicken_3_hunger == 1 && Save.nextday == 1) {
                Save.chicken_3_hunger = 0;
                Save.chicken_3_milk = 1;

            }
    		
    }
    	//Chicken 4
    	if (Save.chicken_4_stage > 0) {
            
    		// Chicken 4 uses the same rules with the chicken_4_ fields and chicken4_mood.
    		if (Save.chicken_4_mood == 0){
                GameScreen_Coop.chicken4_mood = Assets.sick;
            } else if (Save.chicken_4_mood == 1){
                GameScreen_Coop.chicken4_mood = Assets.sad;
            } else if (Save.chicken_4_mood == 2){
                GameScreen_Coop.chicken4_mood = Assets.normal;
            } else if (Save.chicken_4_mood == 3){
                GameScreen_Coop.chicken4_mood = Assets.happy;
            } else if (Save.chicken_4_mood == 4){
                GameScreen_Coop.chicken4_mood = Assets.love;
            }
          
            //Death
            if (Save.chicken_4_hunger == 0 && Save.chicken_4_mood == 0 && Save.nextday == 1){
                Save.chicken_amount--;
                Save.chicken_4_mood = 0;
                Save.chicken_4_hunger = 0;
                Save.chicken_4_milk = 1;
                Save.chicken_4_stage = 0;
            }
            //Grow
            if (Save.chicken_4_hunger == 1 && Save.nextday == 1 && Save.chicken_4_stage == 1) {
                Save.chicken_4_grow++;
            }
            
            if (Save.chicken_4_grow >= 3 && Save.nextday == 1){
                Save.chicken_4_grow = 0;
                Save.chicken_4_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.chicken_4_hunger == 0 && Save.nextday == 1) {
                // An unfed chicken 4 is set to sick here and dies on the next unfed day.
                Save.chicken_4_mood = 0;
            }
            //if food and love = normal
            if (Save.chicken_4_hunger == 1 && Save.nextday == 1 && Save.chicken_4_mood == 4) {
                Save.chicken_4_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.chicken_4_hunger == 1 && Save.nextday == 1) {
                Save.chicken_4_hunger = 0;
                Save.chicken_4_milk = 1;

            }
    		
    }
    	//Chicken 5
    	if (Save.chicken_5_stage > 0) {
            
    		// Chicken 5 uses the same rules with the chicken_5_ fields and chicken5_mood.
    		if (Save.chicken_5_mood == 0){
                GameScreen_Coop.chicken5_mood = Assets.sick;
            } else if (Save.chicken_5_mood == 1){
                GameScreen_Coop.chicken5_mood = Assets.sad;
            } else if (Save.chicken_5_mood == 2){
                GameScreen_Coop.chicken5_mood = Assets.normal;
            } else if (Save.chicken_5_mood == 3){
                GameScreen_Coop.chicken5_mood = Assets.happy;
            } else if (Save.chicken_5_mood == 4){
                GameScreen_Coop.chicken5_mood = Assets.love;
            }
          
            //Death
            if (Save.chicken_5_hunger == 0 && Save.chicken_5_mood == 0 && Save.nextday == 1){
                Save.chicken_amount--;
                Save.chicken_5_mood = 0;
                Save.chicken_5_hunger = 0;
                Save.chicken_5_milk = 1;
                Save.chicken_5_stage = 0;
            }
            //Grow
            if (Save.chicken_5_hunger == 1 && Save.nextday == 1 && Save.chicken_5_stage == 1) {
                Save.chicken_5_grow++;
            }
            
            if (Save.chicken_5_grow >= 3 && Save.nextday == 1){
                Save.chicken_5_grow = 0;
                Save.chicken_5_stage = 2;
            }
            //If no food mood is sad to sick
            if (Save.chicken_5_hunger == 0 && Save.nextday == 1) {
                Save.chicken_5_mood = 0;
            }
            //if food and love = normal
            if (Save.chicken_5_hunger == 1 && Save.nextday == 1 && Save.chicken_5_mood == 4) {
                Save.chicken_5_mood = 2;
            }
            //Happy to hungry and ready for milk
            if (Save.chicken_5_hunger == 1 && Save.nextday == 1) {
                // Chicken 5 is handled last. At the end of a new-day call, each living chicken
                // that was fed is hungry again with its milk flag set to 1.
                Save.chicken_5_hunger = 0;
                Save.chicken_5_milk = 1;

            }
    		
    }
    	
}
    
}
