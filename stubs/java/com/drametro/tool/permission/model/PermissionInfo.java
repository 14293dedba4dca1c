// Stand-in for PermissionInfo of the vendor's private permission module (com.drametro.tool.permission).
package com.drametro.tool.permission.model;

/**
 * A permission shown to the user: a = permission name, b = title, c = description.
 */
public class PermissionInfo {
    public String a;
    public String b;
    public String c;
}
