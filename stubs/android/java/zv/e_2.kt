// Stand-in for kotlin-reflect's internal ClassData under its R8 name: the metadata found for one class.
package zv

class e_2(val nameResolver: Any?, val classProto: Any?, val metadataVersion: Any?, val sourceElement: Any?)
