package ong.noi.thang.game;

/**
 * Public final class with no fields or methods.
 */
public final class ResourceHolder {
}
