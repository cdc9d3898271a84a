/*
 * Fixed-size int stack on an array; top is both the count and the next free slot.
 */
package com.dalvivan.utility;

public class Stack {
	private int[] data;
	private int top;
	
	public Stack(int size) {
		data = new int[size];
		top = 0;
	}
	
	public void push(int value) {
		data[top++] = value;
	}
	
	public int pop() {
		return data[--top];
	}
	
	public boolean isEmpty() {
		return top == 0;
	}
}
