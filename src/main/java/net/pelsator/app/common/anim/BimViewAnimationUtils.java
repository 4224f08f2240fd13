package net.pelsator.app.common.anim;

/**
 * Animation tools
 */
public class BimViewAnimationUtils {
}
