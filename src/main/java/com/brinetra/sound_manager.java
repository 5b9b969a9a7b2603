/*
 * Loads and plays the game's short sound effects through one SoundPool. The set of samples depends
 * on which of the four screen classes owns the manager, and the file variant depends on the
 * device's output sample rate. Single effects are fired by Play methods that scale the
 * music-stream volume and remember the returned stream ID, so StopAllSounds can cut them off. The
 * three repeating effects (ufo, plane motor, time remaining) run on background threads that replay
 * a sample after a fixed sleep and poll boolean flags set by the Stop, Finish and setter methods.
 * Each use of the pool or audio manager sits behind a play_sounds check, either in the method or
 * inside the thread loop, because when it is false the constructor creates neither.
 */
package com.brinetra;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.SystemClock;

/**
 * Holds all sound state for one screen: the pool, the sample IDs returned by load, the stream ID
 * from the latest play of each sample, and the control flags of the looping threads. Fields are
 * package-private, so callers in the same package can read or set them directly, such as
 * game_pause.
 */
public class sound_manager
{

	//-----------------------------------------------------------------------------------
	// public class vari
	//-----------------------------------------------------------------------------------

	Context activity;
	/**
	 * Built with room for 8 simultaneous streams. Beyond that, SoundPool ends a lower-priority
	 * stream to start a new one. Null when sounds are disabled.
	 */
	SoundPool soundPool;
	/**
	 * Used only to read the music stream's current and maximum volume at each play, so every
	 * effect follows the device volume at that moment. Also null when sounds are disabled.
	 */
	AudioManager audioManager;
	/**
	 * Shared scratch value for the single Play methods. The looping threads declare their own
	 * local volume, so they never overwrite this one.
	 */
	float volume;
	/**
	 * Divides the stream-volume fraction in the single Play methods, and at the normal level in the
	 * loops: at full stream volume a sound plays at 1/5 = 0.2.
	 */
	final float volume_div=5; // minore e' come peso maggiore e' il volume
	/**
	 * Suffix appended to every raw resource name. After the constructor it is always either 44100
	 * or 48000, giving names such as pp_jump_48000.
	 */
	String sampleRate;
	boolean play_sounds; // se true allora faccio partire i sound
	/**
	 * Read by StopAllSounds and by the plane motor loop. It is set false here and otherwise
	 * changed by callers directly.
	 */
	boolean game_pause; // true= game in pausa

	/**
	 * Priorities passed to play: single effects use low, the ufo thread middle, and both plane
	 * threads high. When all 8 streams are busy, the plane sounds are the last to be cut.
	 */
	final int sPriorityLow=1;
	final int sPriorityMiddle=2;
	final int sPriorityHigh=3;

	//-----------------------------------------------------------------------------------
	// sounds
	//-----------------------------------------------------------------------------------

	int ID_dummy; // ID sound
	/**
	 * Sample IDs from SoundPool.load. A sample not loaded for the current screen keeps the int
	 * default of 0.
	 */
	int ID_game_question; // ID sound
	int ID_game_selection; // ID sound
	int ID_game_click; // ID sound
	int ID_game_over; // ID sound
	int ID_intro_ufo_moving; // ID sound
	int ID_intro_ufo_abduction; // ID sound
	int ID_intro_pp_walk_step1; // ID sound
	int ID_intro_pp_walk_step2; // ID sound
	int ID_e_died; // ID sound
	int ID_e_explosion; // ID sound
	int ID_e_falling; // ID sound
	int ID_e05_splash; // ID sound
	int ID_e06_count_down; // ID sound
	int ID_e12_flash; // ID sound
	int ID_e13_splash; // ID sound
	int ID_e16_shot; // ID sound
	int ID_e16_hit; // ID sound
	int ID_pp_shot; // ID sound
	int ID_pp_died; // ID sound
	int ID_pp_coin; // ID sound
	int ID_pp_tempe; // ID sound
	int ID_pp_jump; // ID sound
	int ID_pp_jump_turbo; // ID sound
	int ID_pp_up_coll; // ID sound
	int ID_pp_died_falling; // ID sound
	int ID_pp_touch; // ID sound
	int ID_ufo_shot; // ID sound
	int ID_plane_A; // ID sound
	int ID_plane_B; // ID sound
	int ID_plane_C; // ID sound
	int ID_plane_D; // ID sound
	int ID_plane_E; // ID sound
	int ID_plane_F; // ID sound
	int ID_plane_G; // ID sound
	int ID_plane_H; // ID sound
	int ID_plane_I; // ID sound
	int ID_w_time_remained; // ID sound
	int ID_w_middle; // ID sound

	//--------------
	// ID sound playing
	//--------------

	int ID_dummy_playing=0; // ID sound playing
	/**
	 * Stream IDs from the last play of each sample, kept so StopAllSounds and StopEfalling can
	 * stop them. The value 0 means nothing has been played yet. Each new play overwrites the
	 * previous ID, so only the latest instance of a sample can be stopped.
	 */
	int ID_game_question_playing=0; // ID sound playing
	int ID_game_selection_playing=0; // ID sound playing
	int ID_game_click_playing=0; // ID sound playing
	int ID_game_over_playing=0; // ID sound playing
	int ID_intro_ufo_moving_playing=0; // ID sound playing
	int ID_intro_ufo_abduction_playing=0; // ID sound playing
	int ID_intro_pp_walk_step1_playing=0; // ID sound playing
	int ID_intro_pp_walk_step2_playing=0; // ID sound playing
	int ID_e_died_playing=0; // ID sound playing
	int ID_e_explosion_playing=0; // ID sound playing
	int ID_e_falling_playing=0; // ID sound playing
	int ID_e05_splash_playing=0; // ID sound playing
	int ID_e06_count_down_playing=0; // ID sound playing
	int ID_e12_flash_playing=0; // ID sound playing
	int ID_e13_splash_playing=0; // ID sound playing
	int ID_e16_shot_playing=0; // ID sound playing
	int ID_e16_hit_playing=0; // ID sound playing
	int ID_pp_shot_playing=0; // ID sound playing
	int ID_pp_died_playing=0; // ID sound playing
	int ID_pp_coin_playing=0; // ID sound playing
	int ID_pp_tempe_playing=0; // ID sound playing
	int ID_pp_jump_playing=0; // ID sound playing
	int ID_pp_jump_turbo_playing=0; // ID sound playing
	int ID_pp_up_coll_playing=0; // ID sound playing
	int ID_pp_died_falling_playing=0; // ID sound playing
	int ID_pp_touch_playing=0; // ID sound playing
	int ID_ufo_shot_playing=0; // ID sound playing
	int ID_plane_A_playing=0; // ID sound playing
	int ID_plane_B_playing=0; // ID sound playing
	int ID_plane_C_playing=0; // ID sound playing
	int ID_plane_D_playing=0; // ID sound playing
	int ID_plane_E_playing=0; // ID sound playing
	int ID_plane_F_playing=0; // ID sound playing
	int ID_plane_G_playing=0; // ID sound playing
	int ID_plane_H_playing=0; // ID sound playing
	int ID_plane_I_playing=0; // ID sound playing
	int ID_w_time_remained_playing=0; // ID sound playing
	int ID_w_middle_playing=0; // ID sound playing

	//--------------------------------------------------------------------
	// costruttore
	// play_sounds settata da classe chiamante
	//--------------------------------------------------------------------

	public sound_manager(Context act, boolean play_sound)
	{
		// set play_sounds, serve a sound_manager

		if (play_sound)
		{
			// ############### setto activity con actual class
			if (act instanceof _intro)
			{
				// Every branch stores the same reference; the checks only limit which context
				// types are accepted.
				activity=act;
			}else if (act instanceof game)
			{
				activity=act;
			}else if (act instanceof world)
			{
				activity=act;
			}else if (act instanceof wboss)
			{
				activity=act;
			}
		
			// act must be one of _intro, game, world or wboss; any other type leaves activity null
			// and this call throws.
			audioManager=(AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

			// On API 21 and later the pool is built from AudioAttributes. Older devices use the
			// legacy constructor on the music stream, with the same 8-stream limit and source
			// quality 0.
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
			{
				// Marks the sounds as game usage with music content. The audibility flag asks the
				// system to keep them audible.
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .build();
				
				soundPool=new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(8).build();
			}else
			{
				// setto struttura audio, scelgo tipo streaming smartphone e # max istanze
				soundPool=new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
			}
			
			// Queried only to choose between the two sample-rate variants of each file. The
			// property can come back null, which is handled next.
			sampleRate=audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
			
			// uso valore standard 44100
			if (sampleRate==null)
			{
				sampleRate="44100";
			}
			
			// Only these two values are kept as suffixes. Any other reported rate, for example
			// 96000, is replaced by 44100.
			if (sampleRate.equals("44100") || sampleRate.equals("48000"))
			{
				
			}else
			{
				// default
				sampleRate="44100";
			}

			// ############### setto sounds
			SetSounds();

		}

		// Stored after loading. With play_sound false, the gated methods and thread loops skip
		// every call on the null pool and audio manager.
		play_sounds=play_sound;
		// A new manager always starts unpaused.
		game_pause=false;
		
	} // costruttore

	//--------------------------------------------------------------------
	// set sounds
	//--------------------------------------------------------------------

	private void SetSounds()
	{
		// The dummy sample is loaded for every screen. Each load looks up the name prefix plus
		// sampleRate among the raw resources through getIdentifier and passes the resulting
		// resource ID to the pool.
		ID_dummy=soundPool.load(activity, activity.getResources().getIdentifier("_dummy_"+sampleRate, "raw", activity.getPackageName()),1);

		// ############### setto _intro
		if (activity instanceof _intro)
		{
			// Only the branch matching the screen type runs, so each screen loads just its own
			// subset. A Play method for a sample belonging to another screen passes sound ID 0 to
			// play.
			ID_game_question=soundPool.load(activity, activity.getResources().getIdentifier("_game_question_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_selection=soundPool.load(activity, activity.getResources().getIdentifier("_game_selection_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_click=soundPool.load(activity, activity.getResources().getIdentifier("_game_click_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_ufo_moving=soundPool.load(activity, activity.getResources().getIdentifier("_intro_ufo_moving_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_ufo_abduction=soundPool.load(activity, activity.getResources().getIdentifier("_intro_ufo_abduction_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_pp_walk_step1=soundPool.load(activity, activity.getResources().getIdentifier("pp_walk_step1_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_pp_walk_step2=soundPool.load(activity, activity.getResources().getIdentifier("pp_walk_step2_"+sampleRate, "raw", activity.getPackageName()),1);
		}
		
		// ############### setto game
		else if (activity instanceof game)
		{
			ID_game_question=soundPool.load(activity, activity.getResources().getIdentifier("_game_question_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_selection=soundPool.load(activity, activity.getResources().getIdentifier("_game_selection_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_click=soundPool.load(activity, activity.getResources().getIdentifier("_game_click_"+sampleRate, "raw", activity.getPackageName()),1);
		}
		
		// ############### setto world
		else if (activity instanceof world)
		{
			// world loads the largest set: every e, pp and w sample plus game over and selection,
			// but no ufo or plane samples.
			ID_game_over=soundPool.load(activity, activity.getResources().getIdentifier("_game_over_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_selection=soundPool.load(activity, activity.getResources().getIdentifier("_game_selection_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e_died=soundPool.load(activity, activity.getResources().getIdentifier("e_died_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e_explosion=soundPool.load(activity, activity.getResources().getIdentifier("e_explosion_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e_falling=soundPool.load(activity, activity.getResources().getIdentifier("e_falling_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e05_splash=soundPool.load(activity, activity.getResources().getIdentifier("e05_splash_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e06_count_down=soundPool.load(activity, activity.getResources().getIdentifier("e06_count_down_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e12_flash=soundPool.load(activity, activity.getResources().getIdentifier("e12_flash_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e13_splash=soundPool.load(activity, activity.getResources().getIdentifier("e13_splash_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e16_shot=soundPool.load(activity, activity.getResources().getIdentifier("e16_shot_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_e16_hit=soundPool.load(activity, activity.getResources().getIdentifier("e16_hit_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_shot=soundPool.load(activity, activity.getResources().getIdentifier("pp_shot_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_died=soundPool.load(activity, activity.getResources().getIdentifier("pp_died_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_coin=soundPool.load(activity, activity.getResources().getIdentifier("pp_coin_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_tempe=soundPool.load(activity, activity.getResources().getIdentifier("pp_tempe_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_jump=soundPool.load(activity, activity.getResources().getIdentifier("pp_jump_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_jump_turbo=soundPool.load(activity, activity.getResources().getIdentifier("pp_jump_turbo_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_up_coll=soundPool.load(activity, activity.getResources().getIdentifier("pp_up_coll_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_died_falling=soundPool.load(activity, activity.getResources().getIdentifier("pp_died_falling_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_touch=soundPool.load(activity, activity.getResources().getIdentifier("pp_touch_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_w_time_remained=soundPool.load(activity, activity.getResources().getIdentifier("w_time_remained_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_w_middle=soundPool.load(activity, activity.getResources().getIdentifier("w_middle_"+sampleRate, "raw", activity.getPackageName()),1);
		}
		
		// ############### setto wboss
		else if (activity instanceof wboss)
		{
			ID_game_over=soundPool.load(activity, activity.getResources().getIdentifier("_game_over_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_game_selection=soundPool.load(activity, activity.getResources().getIdentifier("_game_selection_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_A=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_a_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_B=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_b_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_C=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_c_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_D=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_d_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_E=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_e_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_F=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_f_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_G=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_g_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_H=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_h_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_plane_I=soundPool.load(activity, activity.getResources().getIdentifier("plane_motor_i_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_shot=soundPool.load(activity, activity.getResources().getIdentifier("pp_shot_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_pp_died=soundPool.load(activity, activity.getResources().getIdentifier("pp_died_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_ufo_shot=soundPool.load(activity, activity.getResources().getIdentifier("ufo_shot_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_ufo_moving=soundPool.load(activity, activity.getResources().getIdentifier("_intro_ufo_moving_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_pp_walk_step1=soundPool.load(activity, activity.getResources().getIdentifier("pp_walk_step1_"+sampleRate, "raw", activity.getPackageName()),1);
			ID_intro_pp_walk_step2=soundPool.load(activity, activity.getResources().getIdentifier("pp_walk_step2_"+sampleRate, "raw", activity.getPackageName()),1);
		}

	} // SetSounds

	//--------------------------------------------------------------------
	// stop all sounds
	//--------------------------------------------------------------------

	public void StopAllSounds()
	{
		// Single effects are stopped by their remembered stream ID. For the looping effects, the
		// method raises their stop flags instead, so each thread starts no further sample and ends
		// at its next check.
		if (play_sounds)
		{
			// Stopping a stream that is not playing has no effect in SoundPool, so every field can
			// be passed whether or not its sample was played on this screen.
			soundPool.stop(ID_dummy_playing);
			soundPool.stop(ID_game_question_playing);
			soundPool.stop(ID_game_selection_playing);
			soundPool.stop(ID_game_click_playing);
			soundPool.stop(ID_game_over_playing);
			soundPool.stop(ID_intro_pp_walk_step1_playing);
			soundPool.stop(ID_intro_pp_walk_step2_playing);
			// Ends the ufo thread's fade-in, main loop and fade-out together. The ufo streams
			// already playing are not stopped and run to their end.
			stopPlayUfo=true;
			soundPool.stop(ID_e_died_playing);
			soundPool.stop(ID_e_explosion_playing);
			soundPool.stop(ID_e_falling_playing);
			soundPool.stop(ID_e05_splash_playing);
			soundPool.stop(ID_e06_count_down_playing);
			soundPool.stop(ID_e12_flash_playing);
			soundPool.stop(ID_e13_splash_playing);
			soundPool.stop(ID_e16_shot_playing);
			soundPool.stop(ID_e16_hit_playing);
			soundPool.stop(ID_pp_shot_playing);
			soundPool.stop(ID_pp_died_playing);
			soundPool.stop(ID_pp_coin_playing);
			soundPool.stop(ID_pp_tempe_playing);
			soundPool.stop(ID_pp_jump_playing);
			soundPool.stop(ID_pp_jump_turbo_playing);
			soundPool.stop(ID_pp_up_coll_playing);
			soundPool.stop(ID_pp_died_falling_playing);
			soundPool.stop(ID_pp_touch_playing);
			// plane fake start termina alla fine del thread, stopPlayPlaneFakeStart a true
			stopPlayPlaneFakeStart=true;
			// stop plane solo se il game non e' in pausa
			if (!game_pause)
			{
				// While game_pause is true, the motor thread is left running and keeps its flags,
				// so it carries on once game_pause is cleared.
				stopPlayPlaneRealStart=true;
			}
			soundPool.stop(ID_ufo_shot_playing);
			// fermo anche il loop di WTimeremained
			stopPlayWtimeremained=true;
			soundPool.stop(ID_w_middle_playing);
		}
	} // StopAllSounds

	//--------------------------------------------------------------------
	// stop E falling nel gioco quando cade in basso
	//--------------------------------------------------------------------

	public void StopEfalling()
	{
		if (play_sounds)
		{
			// Stops only the most recent e_falling stream. An earlier overlapping one, whose ID
			// was overwritten, keeps playing.
			soundPool.stop(ID_e_falling_playing);
		}
	} // StopEfalling

	//--------------------------------------------------------------------
	// play intro start up ufo
	// thread in loop aumenta e diminuisce il volume del suono moving, si blocca alla fine
	//--------------------------------------------------------------------

	boolean threadPlayUfoPlaying=false;
	/**
	 * Starts the ufo thread unless one is already running. Unlike the other Play methods, it does
	 * not check play_sounds; the thread checks that on every iteration instead.
	 */
	public void PlayUfo()
	{
		if (!threadPlayUfoPlaying)
		{
			threadPlayUfoPlaying=true;
			// SystemClock.sleep defers interrupts, so this interrupt does not shorten a sleeping
			// thread. The loops end only through their flags.
			if (threadPlayUfo.isAlive())
			{
				threadPlayUfo.interrupt();
			}
			// The flags are reset here, before the new thread starts, so a Finish or Stop call
			// made right after this one still ends the new run.
			finishPlayUfo=false;
			playUfoAbduction=false;
			stopPlayUfo=false;
			// The old Thread object is passed as the Runnable, so the new thread runs the same
			// overridden run(). The field then refers to the new thread for later isAlive checks.
			threadPlayUfo=new Thread(threadPlayUfo);
			threadPlayUfo.start();
		}
	} // PlayUfo

	/**
	 * Set by FinishPlayUfo to leave the main loop and play the fade-out. Unlike stopPlayUfo, it
	 * does not skip the fade-out.
	 */
	boolean finishPlayUfo=false;
	public void FinishPlayUfo()
	{
		finishPlayUfo=true;
	} // FinishPlayUfo

	// se true nel loop del thread suono abduction al posto di moving
	boolean playUfoAbduction=false;
	/**
	 * Switches the main loop between moving and abduction on its next iteration. The fade phases
	 * always play moving, whatever this flag says.
	 */
	public void PlayUfoAbduction(boolean play)
	{
		playUfoAbduction=play;
	} // PlayUfoAbduction
	
	/**
	 * Runs in three phases: a fade-in of six moving plays, a main loop that repeats until finished
	 * or stopped, and a fade-out of five moving plays. stopPlayUfo ends every phase; finishPlayUfo
	 * ends only the main loop.
	 */
	Thread threadPlayUfo = new Thread()
	{
		@Override
		public void run()
		{
			float volume;

			// i runs 11, 9, 7, 5, 3, 1, so the divisor i*5 falls from 55 to 5. The last fade-in
			// step therefore matches the main loop's volume_div level.
			for (int i=11; i>0 && !stopPlayUfo; i=i-2)
			{
				
				if (play_sounds)
				{
					// Example: stream volume 6 of 15 gives 0.4. At i=11 the sample plays at
					// 0.4/55, about 0.0073; at i=1 it plays at 0.4/5 = 0.08.
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(float)(i*5);
					
					ID_intro_ufo_moving_playing=soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1);
					// Plays are 280 ms apart, the same beat as the main loop's moving plays. The
					// whole fade-in takes about 6 × 280 = 1680 ms.
					SystemClock.sleep(280);
				} // play_sounds
				
			} // for
			
			//########################## MAIN LOOP ########################################

			while (!finishPlayUfo && !stopPlayUfo)
			{

				// Both branches need play_sounds. With play_sounds false, neither runs and the
				// loop only repeats its flag check.
				if (play_sounds && !playUfoAbduction)
				{
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

					ID_intro_ufo_moving_playing=soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1);
					SystemClock.sleep(280);

				} // play_sounds UFO
				else if (play_sounds && playUfoAbduction)
				{
					// Abduction plays at a quarter of the moving level (divisor 20 against 5) but
					// about three times as often.
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(float)20;

					ID_intro_ufo_abduction_playing=soundPool.play(ID_intro_ufo_abduction, volume, volume, sPriorityMiddle, 0, 1);
					// A 94 ms spacing gives roughly three abduction plays per 280 ms moving beat.
					SystemClock.sleep(94);

				} // play_sounds ABDUCTION
				
			} // while

			//########################## END LOOP ########################################

			for (int i=1; i<11 && !stopPlayUfo; i=i+2)
			{

				if (play_sounds)
				{
					// i runs 1, 3, 5, 7, 9, so the divisor rises 5, 15, 25, 35, 45. The fade-out
					// starts at the main-loop level and drops to a ninth of it.
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(float)(i*5);
					
					ID_intro_ufo_moving_playing=soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1);
					SystemClock.sleep(280);
				
				} // play_sounds
				
			} // for

			// Cleared last, so PlayUfo refuses a new start until the fade-out has finished or the
			// stop flag has cut it short.
			threadPlayUfoPlaying=false;
			
		} // run
		
	}; // Thread threadPlayUfo

	/**
	 * Raised by StopPlayUfo and StopAllSounds, and cleared only in PlayUfo before a new thread
	 * starts.
	 */
	boolean stopPlayUfo=false;
	public void StopPlayUfo()
	{
		stopPlayUfo=true;
	} // StopPlayUfo

	//--------------------------------------------------------------------
	// plane motor start up: A, 5 volte B, poi C, D, E
	//--------------------------------------------------------------------

	boolean threadPlayPlaneFakeStartPlaying=false;
	/**
	 * Plays the motor start-up once per call and is ignored while a previous start-up is still
	 * running.
	 */
	public void PlayPlaneFakeStart()
	{
		// se threadPlayPlaneFakeStartPlaying true il thread gira ancora
		if (play_sounds && !threadPlayPlaneFakeStartPlaying)
		{
			// Set before the thread starts, so a second call made right away is refused.
			threadPlayPlaneFakeStartPlaying=true;
			if (threadPlayPlaneFakeStart.isAlive())
			{
				threadPlayPlaneFakeStart.interrupt();
			}
			stopPlayPlaneFakeStart=false;
			// Same wrapping as in PlayUfo: the new thread runs the overridden run() below.
			threadPlayPlaneFakeStart=new Thread(threadPlayPlaneFakeStart);
			threadPlayPlaneFakeStart.start();
		}
	} // PlayPlaneFakeStart

	/**
	 * Plays a fixed sequence: A, then B five times, then C, D and E, checking
	 * stopPlayPlaneFakeStart before each. Uninterrupted, it lasts about 210 + 5 × 180 + 3 × 180 =
	 * 1650 ms. There is no finish flag; the sequence ends by itself.
	 */
	Thread threadPlayPlaneFakeStart = new Thread()
	{
		@Override
		public void run()
		{
			float volume;

			
			if (!stopPlayPlaneFakeStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_A_playing=soundPool.play(ID_plane_A, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(210);
			}

			// The loop condition also checks the stop flag, so a stop between B plays skips the
			// remaining repeats as well as C, D and E.
			for (int i=0; i<5 && !stopPlayPlaneFakeStart; i++)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
				
				ID_plane_B_playing=soundPool.play(ID_plane_B, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(180);
			}

			if (!stopPlayPlaneFakeStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_C_playing=soundPool.play(ID_plane_C, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(180);
			}

			if (!stopPlayPlaneFakeStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_D_playing=soundPool.play(ID_plane_D, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(180);
			}

			if (!stopPlayPlaneFakeStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_E_playing=soundPool.play(ID_plane_E, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(180);
			}

			// Cleared whether the sequence completed or was stopped, which allows the next
			// PlayPlaneFakeStart.
			threadPlayPlaneFakeStartPlaying=false;
			
		} // run
		
	}; // Thread threadPlayPlaneFakeStart

	/**
	 * Raised by StopPlayPlaneFakeStart and StopAllSounds, and reset in PlayPlaneFakeStart.
	 */
	boolean stopPlayPlaneFakeStart=false;
	public void StopPlayPlaneFakeStart()
	{
		stopPlayPlaneFakeStart=true;
	} // StopPlayPlaneFakeStart

	//--------------------------------------------------------------------
	// plane motor main cycle
	//--------------------------------------------------------------------

	boolean threadPlayPlaneRealStartPlaying=false;
	/**
	 * Starts the repeating motor unless it is already running. The thread keeps going until
	 * FinishPlayPlaneRealStart or a stop is called.
	 */
	public void PlayPlaneRealStart()
	{
		// se threadPlayPlaneRealStartPlaying true il thread gira ancora
		if (play_sounds && !threadPlayPlaneRealStartPlaying)
		{
			threadPlayPlaneRealStartPlaying=true;
			if (threadPlayPlaneRealStart.isAlive())
			{
				threadPlayPlaneRealStart.interrupt();
			}
			// All four motor flags are reset before the thread starts. Low volume and the ufo
			// layer must therefore be requested again with their setters after each start.
			finishPlayPlaneRealStart=false;
			stopPlayPlaneRealStart=false;
			lowvolumePlayPlaneRealStart=false;
			ufosoundPlayPlaneRealStart=false;
			threadPlayPlaneRealStart=new Thread(threadPlayPlaneRealStart);
			threadPlayPlaneRealStart.start();
		}
	} // PlayPlaneReaStart
	
	boolean finishPlayPlaneRealStart=false;
	public void FinishPlayPlaneRealStart()
	{
		finishPlayPlaneRealStart=true;
	} // FinishPlayPlaneRealStart
	
	boolean stopPlayPlaneRealStart=false;
	/**
	 * Read on each beat. Low volume divides by 30 instead of volume_div, so full stream volume
	 * gives about 0.033 instead of 0.2.
	 */
	boolean lowvolumePlayPlaneRealStart=false;
	/**
	 * When true, every third motor beat also plays the ufo moving sample, at the stream fraction
	 * divided by 80.
	 */
	boolean ufosoundPlayPlaneRealStart=false;
	Thread threadPlayPlaneRealStart = new Thread()
	{
		@Override
		public void run()
		{
			float volume;

			// Beat counter cycling 1, 2, 3, 1 and so on. It starts at 0 and is incremented before
			// use, so the first ufo play falls on the third beat.
			int ufopplminflag=0;
			
			if (!stopPlayPlaneRealStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_A_playing=soundPool.play(ID_plane_A, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(210);
			}

			while (!finishPlayPlaneRealStart && !stopPlayPlaneRealStart)
			{
				// While paused, an iteration skips both the play and the sleep and goes straight
				// back to the flag check. Neither the motor nor the beat counter advances until
				// game_pause is false.
				if (game_pause)
				{
					continue;
				}
				
				// Wrapping at 4 keeps the counter in 1..3, so ufopplminflag%3==0 holds exactly
				// when it is 3. That is once every 3 × 95 = 285 ms.
				ufopplminflag++;
				if (ufopplminflag==4)
				{
					ufopplminflag=1;
				}

				if (lowvolumePlayPlaneRealStart)
				{
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(float)30;
				}else
				{
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
				}
				
				// F is started as a new one-shot stream on every beat rather than looped by
				// SoundPool, so the volume and the low-volume choice are re-read each time.
				ID_plane_F_playing=soundPool.play(ID_plane_F, volume, volume, sPriorityHigh, 0, 1);

				// ogni 3 cicli suono anche ufo moving a volume basso
				if (ufosoundPlayPlaneRealStart && ufopplminflag%3==0)
				{
					// Example: at full stream volume the ufo layer plays at 1/80 = 0.0125, against
					// 0.2 for the motor at normal level.
					volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(float)80;
					ID_intro_ufo_moving_playing=soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityHigh, 0, 1);
				}

				SystemClock.sleep(95);
			}

			// Wind-down after finish: G, H and I, each followed by a 95 ms sleep, about 285 ms in
			// total. The stop flag is checked before each, so a later stop cuts it short.
			if (!stopPlayPlaneRealStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_G_playing=soundPool.play(ID_plane_G, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(95);
			}

			if (!stopPlayPlaneRealStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_H_playing=soundPool.play(ID_plane_H, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(95);
			}

			if (!stopPlayPlaneRealStart)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				ID_plane_I_playing=soundPool.play(ID_plane_I, volume, volume, sPriorityHigh, 0, 1);
				SystemClock.sleep(95);
			}

			// Cleared after the wind-down, so PlayPlaneRealStart refuses a new start until then.
			threadPlayPlaneRealStartPlaying=false;
			
		} // run
		
	}; // Thread PlayPlaneReaStart

	/**
	 * Can be called while the motor runs and takes effect on the next beat. PlayPlaneRealStart
	 * resets it to false.
	 */
	public void PlayPlaneRealStartLowVolume(boolean lowvolume)
	{
		lowvolumePlayPlaneRealStart=lowvolume;
	} // PlayPlaneRealStartLowVolume
	
	/**
	 * Takes effect on the next beat. PlayPlaneRealStart resets it to false, so it must be set
	 * again after each start.
	 */
	public void PlayUfoInPlayPlaneRealStart(boolean ufosound)
	{
		ufosoundPlayPlaneRealStart=ufosound;
	} // PlayUfoInPlayPlaneRealStart

	public void StopPlayPlaneRealStart()
	{
		stopPlayPlaneRealStart=true;
	} // StopPlayPlaneRealStart

	//--------------------------------------------------------------------
	// singole procedure play sound
	//--------------------------------------------------------------------

	public void PlayDummy()
	{
		if (play_sounds)
		{
			// Zero left and right volume at low priority: the dummy sample takes a stream slot but
			// cannot be heard.
			ID_dummy_playing=soundPool.play(ID_dummy, 0, 0, sPriorityLow, 0, 1);
		}
	} // PlayDummy

	/**
	 * The single Play methods share one pattern. Each scales the music-stream fraction by
	 * volume_div, plays once (loop 0) at rate 1 and low priority, and stores the stream ID for
	 * StopAllSounds.
	 */
	public void PlayGameQuestion()
	{
		if (play_sounds)
		{
			// Volume is re-read on every call, so a change to the device volume applies to the
			// next effect.
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_game_question_playing=soundPool.play(ID_game_question, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayGameQuestion

	public void PlayGameSelection()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_game_selection_playing=soundPool.play(ID_game_selection, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayGameSelection

	public void PlayGameClick()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_game_click_playing=soundPool.play(ID_game_click, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayGameClick

	public void PlayGameOver()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_game_over_playing=soundPool.play(ID_game_over, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayGameOver

	//--------------------------------------------------------------------
	// singole procedure play e's sound
	//--------------------------------------------------------------------

	public void PlayEdied()
	{
		if (play_sounds)
		{
			// The e effects are loaded only on the world screen; elsewhere their sound IDs are 0.
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e_died_playing=soundPool.play(ID_e_died, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayEdied

	public void PlayEexplosion()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e_explosion_playing=soundPool.play(ID_e_explosion, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayEexplosion

	public void PlayEfalling()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e_falling_playing=soundPool.play(ID_e_falling, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayEfalling

	public void PlayE05splash()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e05_splash_playing=soundPool.play(ID_e05_splash, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE05splash

	public void PlayE06countdown()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e06_count_down_playing=soundPool.play(ID_e06_count_down, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE06countdown

	public void PlayE12flash()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e12_flash_playing=soundPool.play(ID_e12_flash, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE12flash

	public void PlayE13splash()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e13_splash_playing=soundPool.play(ID_e13_splash, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE13splash

	public void PlayE16shot()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e16_shot_playing=soundPool.play(ID_e16_shot, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE16shot

	public void PlayE16hit()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_e16_hit_playing=soundPool.play(ID_e16_hit, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayE16hit

	//--------------------------------------------------------------------
	// singole procedure play pp sound
	//--------------------------------------------------------------------

	public void PlayPPwalkStep1()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_intro_pp_walk_step1_playing=soundPool.play(ID_intro_pp_walk_step1, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPwalkStep1

	public void PlayPPwalkStep2()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_intro_pp_walk_step2_playing=soundPool.play(ID_intro_pp_walk_step2, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPwalkStep2

	/**
	 * pp_shot is loaded on both world and wboss, so this works on either screen.
	 */
	public void PlayPPshot()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_shot_playing=soundPool.play(ID_pp_shot, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPshot

	public void PlayPPdied()
	{
		if (play_sounds)
		{
			// tolgo tutti i sound
			StopAllSounds();
			
			// StopAllSounds runs first so the death sound is heard alone. The new stream ID is
			// stored after that call, so the call does not stop it.
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			// A rate of 1.25 plays the sample 25% faster, so it is also shorter. SoundPool limits
			// rate to the range 0.5 to 2.0.
			ID_pp_died_playing=soundPool.play(ID_pp_died, volume, volume, sPriorityLow, 0, 1.25f); // > 1 maggiore e' pitch
		}
	} // PlayPPdied

	/**
	 * Same as PlayPPdied for the falling death: all other effects are stopped first and the sample
	 * plays at rate 1.25.
	 */
	public void PlayPPdiedfalling()
	{
		if (play_sounds)
		{
			// tolgo tutti i sound
			StopAllSounds();
						
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_died_falling_playing=soundPool.play(ID_pp_died_falling, volume, volume, sPriorityLow, 0, 1.25f); // > 1 maggiore e' pitch
		}
	} // PlayPPdiedfalling

	public void PlayPPcoin()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_coin_playing=soundPool.play(ID_pp_coin, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPcoin

	public void PlayPPtempe()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_tempe_playing=soundPool.play(ID_pp_tempe, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPtempe

	public void PlayPPjump()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_jump_playing=soundPool.play(ID_pp_jump, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPjump

	public void PlayPPjumpturbo()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_jump_turbo_playing=soundPool.play(ID_pp_jump_turbo, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPjumpturbo

	public void PlayPPupcoll()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_up_coll_playing=soundPool.play(ID_pp_up_coll, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPupcoll

	public void PlayPPtouch()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_pp_touch_playing=soundPool.play(ID_pp_touch, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayPPtouch

	//--------------------------------------------------------------------
	// singole procedure play wboss sound
	//--------------------------------------------------------------------

	public void PlayUfoShot()
	{
		// ufo_shot is loaded only on wboss; on other screens its sound ID is 0.
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_ufo_shot_playing=soundPool.play(ID_ufo_shot, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayUfoShot

	//--------------------------------------------------------------------
	// singole procedure play world sound
	//--------------------------------------------------------------------

	boolean threadPlayWtimeremainedPlaying=false;
	/**
	 * Starts the repeating time-remaining sound, silencing all other effects first. It is ignored
	 * while the loop is already running.
	 */
	public void PlayWtimeremained()
	{
		// se threadPlayWtimeremainedPlaying true il thread gira ancora
		if (play_sounds && !threadPlayWtimeremainedPlaying)
		{
			// Set before StopAllSounds, which raises stopPlayWtimeremained to end any old loop.
			// The flag is cleared again just before the new thread starts, so the new loop is not
			// ended by it.
			threadPlayWtimeremainedPlaying=true;
			// fermo gli altri suoni
			StopAllSounds();
			if (threadPlayWtimeremained.isAlive())
			{
				threadPlayWtimeremained.interrupt();
			}
			stopPlayWtimeremained=false;
			threadPlayWtimeremained=new Thread(threadPlayWtimeremained);
			threadPlayWtimeremained.start();
		}
	} // PlayWtimeremained
	
	/**
	 * Raised by StopPlayWtimeremained and StopAllSounds, and cleared in PlayWtimeremained just
	 * before each new thread starts.
	 */
	boolean stopPlayWtimeremained=false;
	/**
	 * Repeats w_time_remained until stopped, with no finish phase. Unlike the ufo loop, it has no
	 * play_sounds check inside, because PlayWtimeremained starts it only when sounds are on.
	 */
	Thread threadPlayWtimeremained = new Thread()
	{
		@Override
		public void run()
		{
			float volume;

			while (!stopPlayWtimeremained)
			{
				volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);
			
				// ripeto il suono finche' non viene fermato
				ID_w_time_remained_playing=soundPool.play(ID_w_time_remained, volume, volume, sPriorityLow, 0, 1);
				// A new stream starts every 48 ms, about 21 per second. The stored stream ID is
				// never passed to stop; the loop ends only through stopPlayWtimeremained.
				SystemClock.sleep(48);
			}

			// Cleared after the loop ends, allowing PlayWtimeremained to start it again.
			threadPlayWtimeremainedPlaying=false;
			
		} // run
		
	}; // Thread threadPlayWtimeremained

	/**
	 * Ends the loop at its next check, at most about 48 ms later. The last stream started plays to
	 * its end.
	 */
	public void StopPlayWtimeremained()
	{
		stopPlayWtimeremained=true;
	} // StopPlayWtimeremained
	
	/**
	 * Unlike PlayWtimeremained, this is a single play that leaves other sounds running.
	 */
	public void PlayWmiddle()
	{
		if (play_sounds)
		{
			volume=((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))/(volume_div);

			ID_w_middle_playing=soundPool.play(ID_w_middle, volume, volume, sPriorityLow, 0, 1);
		}
	} // PlayWmiddle

} //  public class sound_manager
