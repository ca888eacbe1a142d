package com.zenvidex.mame4droid;

import android.media.AudioTrack;

public class MusicSound implements Runnable {
    protected AudioTrack musicTrack;
	protected Thread t = null;
	/**
	 * Only one chunk is held at a time; ecrireSimple accepts at most 11760 bytes.
	 */
	byte[] buff = new byte[11760];
	int buff_size = 0;


	public MusicSound() { 
		// The playback thread starts at construction and loops forever, waiting for each chunk.
		t = new Thread(this, "sound-Thread");
		t.start();
	}
	
	// handle de l'AudioTrack pour pouvoir jouer le son
	public void flowSetterMusictr(AudioTrack _musictrack)
	{
	   musicTrack=_musictrack;
	}

	
	public void run() {
		
		while (true) {
			// attente p jouer dc le son
			synchronized (this) {
				try {
					while (buff_size == 0)
						this.wait();
				} catch (InterruptedException e) {
					
					e.printStackTrace();
				}
				// Nothing is played until flowSetterMusictr has supplied a track.
				if(musicTrack!=null ) // lecture du son si AudioTrack
					musicTrack.write(buff, 0, buff_size);
				buff_size = 0;
				this.notifyAll();
			}
		}
	}
	
	/**
	 * Waits until the thread has played the previous chunk, then copies the caller's data, so the
	 * caller may reuse its buffer once this returns.
	 */
	public synchronized void ecrireSimple(byte []buffer,int size)	{
		try {
			while (buff_size != 0)
				this.wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		System.arraycopy(buffer, 0, buff, 0, size);
		buff_size = size;
		this.notifyAll();
	}
}
