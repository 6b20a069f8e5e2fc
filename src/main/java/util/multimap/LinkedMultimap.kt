/*
 * Stores a list of values per key, with a hash map for lookup and a circular doubly linked ring of
 * keys around a sentinel header. put adds new keys at the tail, removeLastValue moves its key to
 * the head, and removeFirstValue drains values starting from the tail.
 */
package util.multimap

import java.util.HashMap

internal class LinkedMultimap<K,V> {
    private class Node<K,V>(val key:K?) {
        var values:MutableList<V>?=null
        /**
         * A fresh node links to itself, so the header alone forms an empty ring and unlinking a
         * new node changes nothing.
         */
        var prev=this
        var next=this
    }
    private val header=Node<K,V>(null)
    private val nodes= HashMap<K,Node<K,V>>()

    fun put(key:K,value:V){
        var node=nodes[key]
        if(node==null){
            node=Node(key)
            unlink(node)
            node.prev=header.prev
            node.next= header
            node.prev.next=node
            node.next.prev=node
            nodes[key]=node
        }
        var vs=node.values
        if(vs==null){
            vs= ArrayList()
            node.values=vs
        }
        vs.add(value)
    }

    private fun unlink(node:Node<K,V>){
        node.prev.next=node.next
        node.next.prev=node.prev
    }

    // Walks from the tail towards the head, dropping nodes that have no values left.
    fun removeFirstValue():V?{
        var node=header.prev
        while(node!== header){
            // For example, after put(a,1), put(b,2), put(a,3), three calls return 2, 3 and 1, and
            // b is removed once it is empty.
            val rs=node.values?.removeLastOrNull()
            if(rs!=null) return rs
            unlink(node)
            nodes.remove(node.key)
            // unlink leaves node.prev intact, so stepping back from a removed node still reaches
            // the next candidate.
            node=node.prev
        }
        return null
    }

    /**
     * An unknown key gets an empty node at the head and yields null. That node stays until
     * removeFirstValue sweeps it.
     */
    fun removeLastValue(key:K):V?{
        var node=nodes[key]
        if(node==null){
            node= Node(key)
            nodes[key]=node
        }
        unlink(node)
        node.prev=header
        node.next=header.next
        node.next.prev=node
        node.prev.next=node
        return node.values?.removeLastOrNull()
    }
    override fun toString(): String {
        val sb= StringBuilder()
        sb.append("LinkedMultimap( ")
        var node=header.next
        while(node!==header){
            sb.append('{')
            sb.append(node.key)
            sb.append(':')
            // Prints each key with its value count, from head to tail.
            sb.append(node.values?.size?:0)
            sb.append('}')
            node=node.next
            if(node!==header) sb.append(", ")
        }
        sb.append(" )")
        return sb.toString()
    }

}
