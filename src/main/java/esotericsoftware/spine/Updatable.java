package esotericsoftware.spine;

/**
 * Single no-argument step hook; implementers define what one update does.
 */
public interface Updatable {
	void update ();
}
