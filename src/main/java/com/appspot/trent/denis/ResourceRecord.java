package com.appspot.trent.denis;

/*
Following the question section is a list of resources 

answer, authority, and an additional resource section. Each of these sections 

has the same format: a list of resource records. 

The format of the resource record is in RFC 1035 section 4.1.3.
*/
public class ResourceRecord {

}
