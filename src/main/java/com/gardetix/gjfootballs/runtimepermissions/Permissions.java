/*
 * Three-valued permission result: granted, denied or not found.
 */
package com.gardetix.gjfootballs.runtimepermissions;

enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
