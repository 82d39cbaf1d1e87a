/*
 * Checks by reflection that every field of each nested class of R is an int with top byte 0x7f,
 * unique across all classes, and that each class uses one type byte (bits 16 to 23) no other class
 * shares.
 */
package com.sellerex.books23289;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheTableRules() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue("id shared: " + name, ids.add(id));
                // For example, 0x7f030002 gives type byte 0x03.
                kindTypes.add((id >> 16) & 0xff);
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // Since kindTypes holds one value here, addAll returns false only when an earlier
            // class already had that type byte.
            assertTrue("type shared: " + kind.getSimpleName(), types.addAll(kindTypes));
        }
    }
}
